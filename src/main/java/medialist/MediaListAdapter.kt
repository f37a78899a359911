/*
 * Binds paged media items to grid cells, each showing a 300 by 300 center-cropped thumbnail, a
 * play icon and duration for videos, and a selection badge. The adapter passes its click listener
 * to each holder when the holder is created. Binding stores the item in the holder, so a tap
 * reports whichever item that cell currently shows. Item identity and change detection come from
 * the diff callback given to the constructor.
 */
package medialist

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.gallery3.GalleryMediaData
import com.elvalia.artisan.cartoon.photo.editor.R.animator as AnimResources
import com.elvalia.artisan.cartoon.photo.editor.R.layout as LayoutResources
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds

import com.bumptech.glide.Glide

import java.util.concurrent.TimeUnit

class MediaListAdapter(diffCallback: DiffUtil.ItemCallback<MediaListItemViewState>) : PagingDataAdapter<MediaListItemViewState, MediaListAdapter.MediaViewHolder>(diffCallback) {
    /**
     * Read only when a view holder is created, so assign it before the list first creates cells;
     * holders created earlier keep the listener they were given.
     */
    var clickListener: ((MediaListItemViewState) -> Unit)? = null

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = getItem(position)
        // Set even when the item is null (a paging placeholder), which clears the holder's item so
        // a tap on that cell invokes nothing.
        holder.boundItem = item
        item?.let {
            Glide.with(holder.thumbnailView)
                .load(item.mediaItem.galleryMediaItem.mediaUri)
                .override(300, 300)
                .centerCrop()
                .into(holder.thumbnailView)

            when (val mediaItem = item.mediaItem.galleryMediaItem) {
                is GalleryMediaData.Image -> {
                    holder.playIconView.visibility = View.GONE
                    holder.durationView.visibility = View.GONE
                }
                is GalleryMediaData.Video -> {
                    holder.playIconView.visibility = View.VISIBLE
                    holder.durationView.visibility = View.VISIBLE

                    // format duration
                    val duration = mediaItem.duration
                    // The duration is in milliseconds; fractions of a second are dropped, and the
                    // total seconds are narrowed to an Int.
                    val totalSec = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()
                    // Example: 3,725,000 ms gives 3725 s, so hours is 1, minutes is 2 and seconds
                    // is 5.
                    val hours = totalSec / 3600
                    val minutes = (totalSec - (hours * 3600)) / 60
                    val seconds = totalSec - (hours * 3600) - (minutes * 60)

                    // Hours appear only when nonzero, minutes are never padded and seconds always
                    // have two digits: 3725 s gives "1:2:05" and 65 s gives "1:05".
                    var timeString = ""
                    if (hours > 0) {
                        timeString = "$hours:"
                    }
                    timeString += "$minutes:"
                    if (seconds < 10) {
                        timeString += "0"
                    }
                    timeString += "$seconds"
                    holder.durationView.text = timeString
                }
            }

            holder.addedCountView.apply {
                // The badge shows only for items added at least once: with duplicates allowed it
                // shows how many times, otherwise the one-based selection position, so addedIndex
                // 0 shows "1".
                if (item.addedCount > 0) {
                    visibility = View.VISIBLE
                    text = if (item.allowDuplicatedSelection) {
                        item.addedCount.toString()
                    } else {
                        (item.addedIndex + 1).toString()
                    }
                } else {
                    visibility = View.GONE
                    text = ""
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        return MediaViewHolder.create(parent, clickListener)
    }

    class MediaViewHolder(
        view: View,
        val clickListener: ((MediaListItemViewState) -> Unit)?,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Replaced on every bind; the click handler reads it at tap time, so a recycled view
         * reports its current item rather than the one it was created for.
         */
        var boundItem: MediaListItemViewState? = null
        val thumbnailView: ImageView = view.findViewById(ViewIds.imageViewMediaItem)
        val playIconView: ImageView = view.findViewById(ViewIds.imageViewPlayIcon)
        val durationView: TextView = view.findViewById(ViewIds.textViewVideoDuration)
        val addedCountView: TextView = view.findViewById(ViewIds.textViewAddedCount)

        init {
            view.stateListAnimator = AnimatorInflater.loadStateListAnimator(view.context, AnimResources.gallerylib_item_animator)
            view.setOnClickListener {
                boundItem?.let { clickListener?.invoke(it) }
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false because the RecyclerView attaches the view itself,
             * while the parent still supplies the layout params.
             */
            fun create(parent: ViewGroup, clickListener: ((MediaListItemViewState) -> Unit)?): MediaViewHolder {
                return LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.view_gallery_lib_media_list_item, parent, false)
                    .let {
                        MediaViewHolder(it, clickListener)
                    }
            }
        }
    }
}
