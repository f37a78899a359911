package com.elvalia.billinguilib.fragment.purchase.header

import android.graphics.Bitmap
import com.elvalia.artisan.cartoon.photo.editor.utils.bitmap.BitmapLoader
import com.elvalia.billinglib.Resource
import io.reactivex.Observable
import request.BitmapLoadRequest

/**
 * Loads a header picture from a file: loading first, then the bitmap or the error.
 */
class HeaderCoverLoader(private val bitmapLoader: BitmapLoader) {

    fun loadImage(path: String): Observable<Resource<Bitmap>> =
        bitmapLoader.loadBitmap(BitmapLoadRequest(path, true, MAX_SIZE))
            .map { Resource.success(it) }
            .onErrorReturn { Resource.error(null, it) }
            .startWith(Resource.loading(null))

    companion object {
        const val MAX_SIZE = 1024
    }
}
