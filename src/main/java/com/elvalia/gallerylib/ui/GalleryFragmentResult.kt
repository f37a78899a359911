package com.elvalia.gallerylib.ui

import android.os.Parcelable
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import kotlinx.parcelize.Parcelize

/** What the gallery hands back to the screen that opened it. */
sealed class GalleryFragmentResult : Parcelable {

    @Parcelize
    object Cancelled : GalleryFragmentResult()

    @Parcelize
    data class Selected(val items: List<MediaUriData>) : GalleryFragmentResult()
}
