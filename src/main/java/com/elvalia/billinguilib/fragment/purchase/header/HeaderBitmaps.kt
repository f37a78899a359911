package com.elvalia.billinguilib.fragment.purchase.header

import android.graphics.Bitmap

/**
 * The paywall header's two pictures: the photo and its filtered version.
 */
data class HeaderBitmaps(val image: Bitmap, val filteredImage: Bitmap)
