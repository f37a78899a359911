/*
 * Models the image as idle, failed, or created with a bitmap, and bitmapOrNull returns a bitmap
 * only in the Created state.
 */
package com.elvalia.magiclib.ui

import android.graphics.Bitmap

sealed class ImageState {
    val bitmapOrNull: Bitmap?
        get() = when (this) {
            is Created -> {
                bitmap
            }

            else -> {
                null
            }
        }

    data class Created(val bitmap: Bitmap) : ImageState()

    object Failed : ImageState()

    object Idle : ImageState()
}
