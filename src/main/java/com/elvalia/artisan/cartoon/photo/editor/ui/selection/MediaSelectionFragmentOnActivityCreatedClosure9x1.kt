package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import ia.OpenIntentEvent

internal class MediaSelectionFragmentOnActivityCreatedClosure9x1(
    private val fragment: MediaSelectionFragment,
    private val openIntentEvent: OpenIntentEvent
) : () -> Unit {

    override fun invoke() {
        // Replace the pending event with an empty one before loading the image
        fragment.feedViewModel?.openIntentEvent?.value = OpenIntentEvent()

        fragment.loadImage(
            source = "external",
            selectedFilePath = openIntentEvent.uri ?: return
        )
    }
}
