/*
 * Shows aspect ratios as a horizontal row of text cells and tracks one selected ratio. The inner
 * adapter reads selectedAspectRatio each time it binds a cell, so every selection change rebinds
 * the whole list through notifyDataSetChanged. A tap on a cell goes to select, which updates the
 * selection before calling onItemSelected. setAspectRatio does the same update without the
 * callback.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

/** A horizontal list of aspect ratios; a tap selects one and reports it to [onItemSelected]. */
class AspectRatioRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var onItemSelected: ((AspectRatio) -> Unit)? = null

    private val ratioAdapter = AspectRatioAdapter()

    /**
     * Starts at the free shape even if setAspectRatios leaves it out of the list; in that case no
     * cell is highlighted.
     */
    var selectedAspectRatio: AspectRatio = AspectRatio.ASPECT_FREE
        private set

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = ratioAdapter
    }

    /** Limits the list to [aspectRatios], in their order. */
    fun setAspectRatios(aspectRatios: List<AspectRatio>) {
        ratioAdapter.items = aspectRatios
        // The new list may differ in length and order, so every cell is rebound.
        ratioAdapter.notifyDataSetChanged()
    }

    fun getAspectRatios(): List<AspectRatio> = ratioAdapter.items

    /** Marks [aspectRatio] as selected without reporting it. */
    fun setAspectRatio(aspectRatio: AspectRatio) {
        selectedAspectRatio = aspectRatio
        ratioAdapter.notifyDataSetChanged()
    }

    private fun select(aspectRatio: AspectRatio) {
        setAspectRatio(aspectRatio)
        onItemSelected?.invoke(aspectRatio)
    }

    private inner class AspectRatioAdapter : Adapter<AspectRatioHolder>() {
        /**
         * Defaults to every enum value in declaration order, with the free shape first.
         */
        var items: List<AspectRatio> = AspectRatio.values().toList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AspectRatioHolder {
            val textView = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // 12 dp converted to pixels; at a density of 2.0 this gives 24 px on each side.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            return AspectRatioHolder(textView)
        }

        override fun onBindViewHolder(holder: AspectRatioHolder, position: Int) {
            val aspectRatio = items[position]
            holder.textView.text = aspectRatio.label
            // Cells are matched by enum identity, so a ratio listed twice highlights both cells.
            holder.textView.isSelected = aspectRatio == selectedAspectRatio
            holder.textView.setTextColor(if (aspectRatio == selectedAspectRatio) Color.WHITE else Color.GRAY)
            // The listener is replaced on each rebind, so a recycled cell reports the ratio it now
            // shows.
            holder.textView.setOnClickListener { select(aspectRatio) }
        }

        override fun getItemCount(): Int = items.size
    }

    private class AspectRatioHolder(val textView: TextView) : ViewHolder(textView)
}
