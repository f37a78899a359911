/*
 * Adapts a fixed list of log file items: each row inflates item_log_layout, shows the file's name
 * and, on a tap, hands that item to the presenter's showLogItem. The list is taken at
 * construction, and the adapter has no method that changes it.
 */
package logsadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.databinding.ItemLogLayoutBinding
import com.telriro.premiumhelper.ui.settings.secret.fragments.LogItemPresenter
import logsmodel.LogFileItem
import java.io.File

/** The log files by name; a tap shows the file through the presenter. */
internal class LogFilesAdapter(
    private val items: List<LogFileItem>,
    private val delegate: LogItemPresenter
) : RecyclerView.Adapter<LogFilesAdapter.LogFileViewHolder>() {

    class LogFileViewHolder(val binding: ItemLogLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.root.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogFileViewHolder =
        LogFileViewHolder(
            ItemLogLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_log_layout, parent, false))
        )

    override fun onBindViewHolder(holder: LogFileViewHolder, position: Int) {
        val item = items[position]
        // Only the last path segment is shown; for example, a path ending in ph_logs/app.log shows
        // app.log.
        holder.title.text = File(item.filePath).name
        // A new listener is set on every bind, so a recycled row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener(View.OnClickListener { delegate.showLogItem(item) })
    }

    override fun getItemCount(): Int = items.size
}
