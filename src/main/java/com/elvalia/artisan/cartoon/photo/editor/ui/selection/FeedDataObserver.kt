package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import androidx.lifecycle.Observer
import ia.OpenIntentEvent

/** An image the app was opened with: once storage access is granted, it is loaded like a picked photo. */
internal class FeedDataObserver(
    private val fragment: MediaSelectionFragment,
    private val kind: Int
) : Observer<OpenIntentEvent> {

    override fun onChanged(value: OpenIntentEvent) {
        if (value.uri == null) return
        fragment.askForStoragePermission(MediaSelectionFragmentOnActivityCreatedClosure9x1(fragment, value))
    }
}
