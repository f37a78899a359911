/*
 * Renders the selected media list. Placeholder entries show a fixed drawable and hide their remove
 * button, while real entries load their image from the uri. Callers fill selectedItems directly
 * and must notify the adapter themselves. A remove tap reports whichever view state the holder was
 * last bound to.
 */
package app.gallery2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R.drawable as DrawableIds
import com.elvalia.artisan.cartoon.photo.editor.R.layout as LayoutIds
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds
import com.bumptech.glide.Glide
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaItemViewState

class SelectedMediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val selectedItems = ArrayList<SelectedMediaItemViewState>()
    /**
     * Read once per holder in onCreateViewHolder, so it must be set before holders are created;
     * later assignments do not reach existing holders.
     */
    var onItemRemoved: ((SelectedMediaItemViewState) -> Unit)? = null

    override fun getItemCount(): Int {
        return selectedItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectedMediaViewHolder = holder as SelectedMediaViewHolder
        val data = selectedItems[position]
        selectedMediaViewHolder.viewState = data

        if (data.isPlaceholder()) {
            holder.mediaImage.setImageResource(DrawableIds.bg_gallerylib_multiselection_item_placeholder)
            holder.removeButton.visibility = View.GONE
        } else {
            // Glide decodes the image to 300 by 300 pixels and center-crops it, which keeps
            // thumbnails small whatever the source size.
            Glide.with(holder.mediaImage)
                .load(data.uri)
                .override(300, 300)
                .centerCrop()
                .into(holder.mediaImage)

            holder.removeButton.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectedMediaViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.view_gallery_lib_selected_media_list_item,
                parent,
                false
            ), onRemove = onItemRemoved
        )
    }

    class SelectedMediaViewHolder(
        val view: View,
        val onRemove: ((SelectedMediaItemViewState) -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {

        val removeButton: ImageView = view.findViewById(ViewIds.imageViewRemove)
        val mediaImage: ImageView = view.findViewById(ViewIds.imageViewMediaItem)
        /**
         * Updated on every bind, so a recycled holder removes its current item rather than the
         * first one it showed. It is null before the first bind, and taps then do nothing.
         */
        var viewState: SelectedMediaItemViewState? = null

        init {
            removeButton.setOnClickListener {
                viewState?.let { viewState ->
                    onRemove?.invoke(viewState)
                }
            }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
