/*
 * Holds one category's style list and the applied index, binds each row's label, selection mark
 * and PRO badge, and reports taps through onItemClick. submit replaces both list and index and
 * redraws every row.
 */
package style

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import styleitem.StyleItem

/** The style list of one category: each style's name, marked when applied and when locked (PRO). */
class StyleItemAdapter : RecyclerView.Adapter<StyleItemAdapter.StyleViewHolder>() {

    /**
     * Receives the tapped position and its style; while null, taps do nothing.
     */
    var onItemClick: ((Int, StyleItem) -> Unit)? = null

    private var items: List<StyleItem> = emptyList()
    private var selectedIndex = -1

    fun submit(items: List<StyleItem>, selectedIndex: Int) {
        this.items = items
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    /** Shows the locks again, after the user's purchase state may have changed. */
    fun refreshItems() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder =
        StyleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_style, parent, false))

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.itemInfo.label
        holder.label.isSelected = position == selectedIndex
        // The lock is read from the purchase state at bind time, which is why refreshItems only
        // needs to rebind the rows.
        holder.pro.visibility = if (item.isLocked(holder.itemView.context)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // Read at click time rather than from the bound position, so a moved row reports its
            // current index; NO_POSITION, as during a removal, drops the tap.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.invoke(index, items[index])
        }
    }

    class StyleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.styleLabel)
        val pro: TextView = view.findViewById(R.id.styleProBadge)
    }
}
