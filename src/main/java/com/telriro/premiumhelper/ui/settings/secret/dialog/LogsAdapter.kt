/*
 * Shows debug log entries in a RecyclerView, one row per DebugLogEntry, with a timestamped title
 * and optional details. Rows start collapsed. The mutable selectedItems set records which entries
 * are expanded, and LogItemClickListener toggles it and then asks for a rebind. Lists are
 * submitted through ListAdapter, so DiffUtil uses LogItemDiffCallback to decide which rows
 * changed.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.databinding.LogItemLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class LogsAdapter : ListAdapter<DebugLogEntry, RecyclerView.ViewHolder>(LogItemDiffCallback()) {

    /**
     * Membership uses the entry's equals, so equal entries in the list share one expanded state.
     */
    val selectedItems = mutableSetOf<DebugLogEntry>()

    internal class LogItemDiffCallback : DiffUtil.ItemCallback<DebugLogEntry>() {
        override fun areItemsTheSame(oldItem: DebugLogEntry, newItem: DebugLogEntry): Boolean {
            // Identity is timestamp, type, title and details together, so rows that differ only in
            // other fields are treated as changed rather than as new items.
            return oldItem.timestamp == newItem.timestamp &&
                    oldItem.type == newItem.type &&
                    oldItem.title == newItem.title &&
                    oldItem.details == newItem.details
        }

        override fun areContentsTheSame(oldItem: DebugLogEntry, newItem: DebugLogEntry): Boolean {
            return oldItem == newItem
        }
    }

    inner class LogViewHolder(linearLayout: LinearLayout): RecyclerView.ViewHolder(linearLayout) {

        private val binding = LogItemLayoutBinding.bind(itemView)

        init {
            linearLayout.setOnClickListener(LogItemClickListener(this@LogsAdapter, this))
        }

        fun bindData(item: DebugLogEntry) {
            // The timestamp is read as epoch milliseconds, as Date expects, and is shown as
            // 24-hour time in the device's time zone, such as 14:05:09.
            val formattedTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(item.timestamp))
            val summary = "[$formattedTime] ${item.title}"

            // A non-null color tints the whole summary through a span. Otherwise the text is set
            // plainly in white.
            item.color?.let {
                val spannable = SpannableStringBuilder(summary)
                spannable.setSpan(ForegroundColorSpan(it), 0, summary.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.logItemSummary.text = spannable
            } ?: run {
                binding.logItemSummary.text = summary
                binding.logItemSummary.setTextColor(Color.WHITE)
            }

            val details = listOf(
                item.screenName?.let { "[Screen: $it]" } ?: "",
                item.details
            )

            // Empty parts are dropped before joining. A missing screen name gives just the
            // details, while screen Home with details x gives "[Screen: Home] x".
            binding.logItemDetails.text = details.filter { it.isNotEmpty() }.joinToString(separator = " ")

            // Details are only shown for entries the user has expanded
            binding.logItemDetails.visibility = when (true) {
                selectedItems.contains(item) -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val item = LogItemLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.log_item_layout,
                parent,
                false
            )
        )

        return LogViewHolder(
            linearLayout = item.root
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates LogViewHolder.
        val typedHolder = holder as LogViewHolder
        val itemModel = getItem(position)

        typedHolder.bindData(itemModel)
    }

}
