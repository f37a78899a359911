/*
 * Keeps its own copy of the grid cells, which setItems replaces as a whole, and binds each cell to
 * a square image view that Glide fills; taps go back to the owner through onItemClicked.
 */
package media

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/** The picker's grid of device photos: square thumbnails; a tap reports the cell. */
class MediaAdapter : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    private val items = ArrayList<MediaItemViewState>()

    var onItemClicked: ((MediaItemViewState) -> Unit)? = null

    /**
     * Copies the items into the list the adapter owns and redraws every cell, so later changes to
     * the caller's list stay unseen.
     */
    fun setItems(newItems: List<MediaItemViewState>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val imageView = SquareImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return MediaViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.imageView)
            .load(File(item.mediaItem.filePath))
            .override(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
            .centerCrop()
            .into(holder.imageView)
        holder.imageView.setOnClickListener {
            // Reads the position at tap time rather than bind time, and ignores taps on a cell
            // that is being removed or is not yet laid out.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClicked?.invoke(items[index])
        }
    }

    class MediaViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private class SquareImageView(context: Context) : AppCompatImageView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Passes the width spec as the height too, so each cell is as tall as the column is
            // wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    private companion object {
        const val THUMBNAIL_SIZE = 300
    }
}
