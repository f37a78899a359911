/*
 * Hosts a folder RecyclerView that slides down from above to show and back up to hide.
 * onSizeChanged records the height and parks the list one height above its slot. setFolderItems
 * animates the list toward 0 or back to minus that height, then replaces the adapter's items. Item
 * clicks go to the listener set through setOnItemSelectedListener.
 */
package com.elvalia.gallerylib.ui.view.folder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import folders.FolderItem
import folders.FoldersAdapter
import folders.FoldersViewState
import com.elvalia.artisan.cartoon.photo.editor.R.layout as LayoutIds
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds

class FoldersListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rootView: View = LayoutInflater.from(context)
        .inflate(LayoutIds.view_gallery_lib_folders, this, true)
    private val recyclerView: RecyclerView = rootView.findViewById(ViewIds.recyclerViewFolders)

    private val adapter = FoldersAdapter()

    /**
     * Last measured height, used by setFolderItems as the hidden offset; it stays 0 until
     * onSizeChanged runs.
     */
    private var viewHeight: Int = 0

    init {
        recyclerView.adapter = adapter
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // For example, h = 600 puts the list at -600, fully above the view.
        viewHeight = h

        // Keep the list hidden above the view until it is shown
        recyclerView.translationY = -h.toFloat()
    }

    fun setFolderItems(viewState: FoldersViewState) {
        // Both branches run the same 300 ms eased animation; the items below are replaced whether
        // the list is shown or hidden.
        if (viewState.isVisible) {
            recyclerView.animate()
                .translationY(0f)
                .setDuration(300L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        } else {
            recyclerView.animate()
                .translationY(-viewHeight.toFloat())
                .setDuration(300L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }

        val items = viewState.items
        // Clearing, refilling and calling notifyDataSetChanged rebinds every row, with no per-item
        // diff.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(itemSelectedListener: (FolderItem) -> Unit) {
        adapter.onItemSelectedListener = itemSelectedListener
    }
}
