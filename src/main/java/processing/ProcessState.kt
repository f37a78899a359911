package processing

import com.elvalia.gallerylib.ui.GalleryFragmentResult

/** Progress of turning the selection into the gallery's result. */
sealed class ProcessState {
    object Idle : ProcessState()

    object Processing : ProcessState()

    data class Completed(val result: GalleryFragmentResult) : ProcessState()
}
