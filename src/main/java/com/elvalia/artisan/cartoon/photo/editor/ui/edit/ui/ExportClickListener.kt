/*
 * On export, takes the edit view's result bitmap and saves it as export.jpg in the session's image
 * store. It then opens ShareFragment2 with a ShareFragmentData holding the saved file's path, the
 * selected item's category and item ids, the seek bar strength, a crop flag and the output size.
 * It returns without doing anything when there is no session or no result bitmap.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragmentData

/** Export: the photo with the result over it (crop and strength applied) is saved and the share screen opens. */
class ExportClickListener(private val fragment: EditFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val session = fragment.editStateViewModel ?: return
        val editView = fragment.binding.editView
        val bitmap = editView.getResultBitmap() ?: return
        val item = session.getSelectedItem()?.itemInfo
        AnalyticsTracker.logEvent("edit_export_clicked", bundleOf("item_id" to item?.itemId))
        val file = session.imageStore.save(bitmap, "export.jpg")
        val share = ShareFragment2()
        share.arguments = Bundle().apply {
            // The crop flag is true when the crop rect's truncated width or height differs from
            // the source bitmap's. For example, a 1000×800 source cropped to 1000×600.5 gives 600
            // ≠ 800, so the flag is true. With no source bitmap, both sides compare against null
            // and the flag is true.
            putParcelable(
                ShareFragment2.KEY_BUNDLE_SHARE_FRAGMENT_DATA,
                ShareFragmentData(
                    file.absolutePath,
                    item?.categoryId,
                    item?.itemId,
                    fragment.binding.seekBar.progress,
                    editView.croppedRect.width().toInt() != editView.sourceBitmap?.width ||
                        editView.croppedRect.height().toInt() != editView.sourceBitmap?.height,
                    bitmap.width,
                    bitmap.height
                )
            )
        }
        // When the share screen reports that the export is complete, the EditFragment is notified.
        share.onExportCompletedHandler = EditFragmentSetShareFragmentListenersClosure(fragment)
        fragment.openFragment(share)
    }
}
