/*
 * Handles the system back button on the crop screen the same way as the cancel button, but tags
 * the event with android_back_button; the crop is left unchanged.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import analytics.AnalyticsTracker
import android.os.Bundle

internal class EditFragmentSetCropFragmentListenersClosure3(private val fragment: EditFragment) : () -> Unit {
    override fun invoke() {
        val id = fragment.editStateViewModel?.getSelectedItem()?.itemInfo?.itemId
        AnalyticsTracker.logEvent(
            "crop_back_clicked",
            Bundle().apply {
                putString("item_id", id)
                putString("button", "android_back_button")
            }
        )
        fragment.goBack()
    }
}
