/*
 * Carries the decoded thumbnail, or null when none was produced.
 */
package com.elvalia.imagesharelib

import android.graphics.Bitmap

internal data class ThumbnailResult(val thumbnailBitmap: Bitmap?)
