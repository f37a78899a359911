/*
 * Toggles a tapped log entry in and out of LogsAdapter's selected set, then rebinds that row so
 * the adapter shows or hides its details.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LogItemClickListener(
    private val adapter: LogsAdapter,
    private val holder: LogsAdapter.LogViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val pos = holder.bindingAdapterPosition
        // A row that is being removed or not yet laid out has no adapter position, so the tap is
        // ignored.
        if (pos == RecyclerView.NO_POSITION) return
        val item = adapter.currentList[pos]

        adapter.apply {
            if(selectedItems.contains(item)) selectedItems.remove(item) else selectedItems.add(item)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
