/*
 * Flattens the category view states into one list of header and item rows. submitCategories
 * rebuilds the rows, records where each header sits and redraws the whole list. Each row's kind
 * picks its view type and holder. An item tap reports its current adapter position and item state
 * through itemClickListener.
 */
package feedlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.AvailableType
import com.squareup.picasso.Picasso
import feed.FeedCategoryViewState
import feed.FeedItemViewState

/**
 * The feed grid: for each category a full-width header with its title, then its items.
 */
class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private and sealed, so the when in onBindViewHolder covers both kinds without an else.
     */
    private sealed class Row {
        class Header(val title: String) : Row()
        class Item(val state: FeedItemViewState) : Row()
    }

    private var rows: List<Row> = emptyList()

    /** The adapter position of each category's header, in tab order. */
    var headerPositions: List<Int> = emptyList()
        private set

    var itemClickListener: ((Int, FeedItemViewState) -> Unit)? = null

    fun submitCategories(categories: List<FeedCategoryViewState>) {
        val newRows = ArrayList<Row>()
        val headers = ArrayList<Int>()
        for (category in categories) {
            // The header's index is recorded before it is added, so it equals its adapter
            // position. Example: categories with 2 and 3 items give rows H,i,i,H,i,i,i and
            // positions [0, 3].
            headers.add(newRows.size)
            newRows.add(Row.Header(category.title))
            category.items.mapTo(newRows) { Row.Item(it) }
        }
        rows = newRows
        headerPositions = headers
        // Full redraw with no diffing; every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * A header row gets TYPE_HEADER; every other row gets TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int =
        if (rows[position] is Row.Header) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.item_feed_header, parent, false))
        } else {
            ItemViewHolder(inflater.inflate(R.layout.item_feed, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Header -> (holder as HeaderViewHolder).title.text = row.title
            is Row.Item -> {
                val itemHolder = holder as ItemViewHolder
                val item = row.state.feedItem
                itemHolder.label.text = item.label
                // The PRO badge shows only for PRO items and is hidden on every other bind, since
                // holders are reused.
                itemHolder.pro.visibility = if (item.availableType == AvailableType.PRO) View.VISIBLE else View.GONE
                if (item.mainDisplayImage.isNotEmpty()) {
                    Picasso.get().load(item.mainDisplayImage).into(itemHolder.image)
                } else {
                    // Cancelling first stops a load started for this holder's previous item from
                    // arriving after the image is cleared.
                    Picasso.get().cancelRequest(itemHolder.image)
                    itemHolder.image.setImageDrawable(null)
                }
                itemHolder.itemView.setOnClickListener {
                    // The position is read at tap time, because rows can move after binding.
                    // NO_POSITION means the holder is leaving the list, so the tap is ignored.
                    val adapterPosition = itemHolder.bindingAdapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        itemClickListener?.invoke(adapterPosition, row.state)
                    }
                }
            }
        }
    }

    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.feedHeaderTitle)
    }

    private class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.feedItemImage)
        val label: TextView = view.findViewById(R.id.feedItemLabel)
        val pro: TextView = view.findViewById(R.id.feedItemPro)
    }

    companion object {
        /** Full width (FeedFragment's FEED_SINGLE_COLUMN). */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
