/*
 * Shows a paged list of gallery media in a RecyclerView inflated from a layout. Callers hand
 * paging data plus a lifecycle to setMediaItems and register a click callback through
 * setOnItemSelectedListener. Both are forwarded to the one adapter, which is attached to the list
 * during construction.
 */
package com.elvalia.gallerylib.ui.view.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R.layout as LayoutIds
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds
import medialist.MediaListAdapter
import medialist.MediaListDiff
import medialist.MediaListItemViewState

class MediaListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  //UI
  private val rootView = LayoutInflater.from(context).inflate(LayoutIds.view_gallery_lib_media_list, this, true)
  private val recyclerView = rootView.findViewById<RecyclerView>(ViewIds.recyclerViewMediaList)
  private val adapter = MediaListAdapter(MediaListDiff.DIFF_CALLBACK)

  init {
    recyclerView.itemAnimator = null //Remove item animations.
    recyclerView.adapter = adapter
  }

  fun setMediaItems(lifecycle: Lifecycle, pagingData: PagingData<MediaListItemViewState>) {
    // The lifecycle is passed with the data, so no coroutine scope is needed here.
    adapter.submitData(lifecycle, pagingData)
  }

  fun setOnItemSelectedListener(itemSelectedListener: (MediaListItemViewState) -> Unit) {
    // Assignment replaces any earlier listener, so only the latest one is kept.
    adapter.clickListener = itemSelectedListener
  }
}
