package com.elvalia.magiclib.ui.magic

import android.graphics.Bitmap
import android.os.Environment
import data.Resource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the result bitmap as a JPEG into the app's pictures folder and emits the file.
 */
class HandlerRequest(fragment: MagicImageFragment) : Function<Bitmap, ObservableSource<Resource<Any>>> {

    private val appContext = fragment.requireContext().applicationContext

    override fun apply(bitmap: Bitmap): ObservableSource<Resource<Any>> = Observable.fromCallable {
        val folder = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: appContext.filesDir
        folder.mkdirs()
        val file = File(folder, "magic_${System.currentTimeMillis()}.jpg")
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            Resource.success<Any>(file)
        } catch (e: Exception) {
            file.delete()
            Resource.error<Any>(e.message)
        }
    }
}
