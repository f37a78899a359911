/*
 * Shows the current multi-selection as a list with a title and an apply button. setMediaItems
 * builds the displayed list from a SelectedMediaListViewState and may pad it with placeholder
 * items. It diffs that list against the adapter's selectedItems and then replaces their contents.
 * Remove clicks are forwarded to the callback set with setOnItemRemoveClicked, and apply clicks to
 * the one set with setOnApplyMultiSelectionListener.
 */
package com.elvalia.gallerylib.ui.view.selectedlist

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R.layout as LayoutIds
import com.elvalia.artisan.cartoon.photo.editor.R.string as StringResources
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds
import app.gallery2.SelectedMediaAdapter
import app.gallery2.SelectedMediaDiffCallback
import java.util.UUID

class SelectedMediaListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  //UI
  private val rootView = LayoutInflater.from(context).inflate(LayoutIds.view_gallery_lib_selected_media_list, this, true)
  private val adapter = SelectedMediaAdapter()
  private val titleView = rootView.findViewById<TextView>(ViewIds.textViewSelectedMediaListTitle)
  private val applyButton = rootView.findViewById<ImageView>(ViewIds.imageViewApplyMultiSelection)
  /**
   * Null until a listener is set, so apply clicks before then do nothing.
   */
  private var onApplyMultiSelectListener: (() -> Unit)? = null

  init {
    val recyclerView = rootView.findViewById<RecyclerView>(ViewIds.recyclerViewSelectedMediaList)
    recyclerView.adapter = adapter

    applyButton.setOnClickListener {
      onApplyMultiSelectListener?.invoke()
    }
  }

  fun setMediaItems(viewState: SelectedMediaListViewState) {
    // The arguments are min, max and the count of real selected items. Placeholders are not
    // counted, because only viewState.uris is used.
    titleView.text = context.resources.getString(
        StringResources.gallerylib_media_selection_title,
        viewState.minCount.toString(),
        viewState.maxCount.toString(),
        viewState.uris.size.toString()
    )

    //Fill up to 6 slots with placeholders while more items can still be selected
    var items = if (viewState.uris.size < 6 && viewState.uris.size < viewState.maxCount) {
      // Example: 2 selected with maxCount 10 gives 4 placeholders and 6 items. With 6 or more
      // selected, or with the size already at maxCount, the list is shown unchanged.
      val notSatisfiedCount = 6 - viewState.uris.size
      val updatedItems = mutableListOf<SelectedMediaItemViewState>()
      updatedItems.addAll(viewState.uris)
      repeat(notSatisfiedCount) {
        // Each placeholder gets a new random id on every call.
        updatedItems.add(SelectedMediaItemViewState(UUID.randomUUID().toString(), Uri.EMPTY, -99))
      }
      updatedItems
    } else {
      viewState.uris
    }

    //Use diff util
    val diffCallback = SelectedMediaDiffCallback(adapter.selectedItems, items)
    val diffResult = DiffUtil.calculateDiff(diffCallback)
    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))

    adapter.selectedItems.clear()
    adapter.selectedItems.addAll(items)

    //Apply button state
    if (viewState.uris.size >= viewState.minCount) {
      // Only the look changes here; the click handler set in init runs whatever the count is.
      applyButton.alpha = 1f
    } else {
      applyButton.alpha = 0.6f
    }
  }

  fun setOnApplyMultiSelectionListener(onApplyMultiSelectClickListener: () -> Unit) {
    this.onApplyMultiSelectListener = onApplyMultiSelectClickListener
  }

  fun setOnItemRemoveClicked(itemRemoveClicked: (SelectedMediaItemViewState) -> Unit) {
    adapter.onItemRemoved = itemRemoveClicked
  }
}
