/*
 * Names the two gallery sources a selection can use, as parcelable singletons.
 */
package com.elvalia.gallerylib.ui.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GallerySelectionApp : Parcelable {

    @Parcelize
    object NativeApp : GallerySelectionApp()

    @Parcelize
    object GooglePhotosApp : GallerySelectionApp()
}
