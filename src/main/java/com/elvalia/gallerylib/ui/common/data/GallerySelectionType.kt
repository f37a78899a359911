/*
 * Describes a gallery pick as either one item or a bounded multi-selection, as parcelable values.
 * maxSelectionCount gives the upper bound: 1 for Single, maxCount for Multiple.
 */
package com.elvalia.gallerylib.ui.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GallerySelectionType : Parcelable {

    @Parcelize
    data class Single(
        val hasToolbar: Boolean = true,
        val layoutOrder: LayoutOrder = LayoutOrder.ACTIONS_FIRST
    ) : GallerySelectionType()

    @Parcelize
    data class Multiple(
        val minCount: Int,
        val maxCount: Int,
        val preselectedUris: ArrayList<MediaUriData>,
        val allowDuplicatedSelection: Boolean
    ) : GallerySelectionType()

    /**
     * The when needs no else branch because the sealed class has only these two subclasses.
     */
    fun maxSelectionCount(): Int {
        return when (this) {
            is Multiple -> {
                maxCount
            }
            is Single -> {
                1
            }
        }
    }
}
