package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import analytics.AnalyticsTracker
import android.os.Bundle

internal class EditFragmentSetCropFragmentListenersClosure(private val fragment: EditFragment) : () -> Unit {
    override fun invoke() {
        val id = fragment.editStateViewModel?.currentStyleItem()?.itemInfo?.id
        AnalyticsTracker.logEvent(
            eventName = "crop_back_clicked",
            Bundle().apply {
                putString("item_id", id)
                putString("button", "cancel_button")
            }
        )
        fragment.goBack()
    }
}
