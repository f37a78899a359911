/*
 * Applies a crop result by logging whether it changed the crop, going back, and then passing the
 * new crop rectangle and photo matrix to the edit view, which rebuilds its layout around them.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import analytics.AnalyticsTracker
import android.os.Bundle
import crop.CropResult

internal class EditFragmentSetCropFragmentListenersClosure2(private val fragment: EditFragment) : (CropResult) -> Unit {
    override fun invoke(result: CropResult) {
        val id = fragment.editStateViewModel?.getSelectedItem()?.itemInfo?.itemId
        // The comparison runs before setCropRect, so croppedRect still holds the previous crop
        // here.
        val isCropChanged = fragment.binding.editView.croppedRect != result.cropRect
        AnalyticsTracker.logEvent(
            "crop_applied",
            Bundle().apply {
                putString("item_id", id)
                putBoolean("is_changed", isCropChanged)
            }
        )
        fragment.goBack()
        fragment.binding.editView.setCropRect(result.cropRect, result.photoMatrix)
    }
}
