package com.elvalia.billinguilib.fragment.purchase.header

import android.graphics.Bitmap
import com.elvalia.billinglib.Resource
import io.reactivex.functions.BiFunction

/**
 * Pairs the loaded photo and filtered photo; an error of either is the error, else loading until both are there.
 */
class BitmapCombiner : BiFunction<Resource<Bitmap>, Resource<Bitmap>, Resource<HeaderBitmaps>> {

    override fun apply(image: Resource<Bitmap>, filteredImage: Resource<Bitmap>): Resource<HeaderBitmaps> {
        val imageBitmap = image.data
        val filteredBitmap = filteredImage.data
        return when {
            image.isError || filteredImage.isError ->
                Resource.error(null, image.error ?: filteredImage.error ?: IllegalStateException("Header image not loaded"))
            image.isSuccess && filteredImage.isSuccess && imageBitmap != null && filteredBitmap != null ->
                Resource.success(HeaderBitmaps(imageBitmap, filteredBitmap))
            else -> Resource.loading(null)
        }
    }
}
