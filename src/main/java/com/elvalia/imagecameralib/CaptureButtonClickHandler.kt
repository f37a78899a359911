package com.elvalia.imagecameralib

import a1.a_2
import a1.b_2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.system.OsConstants
import android.util.Log
import androidx.lifecycle.lifecycleScope
import camera.MediaSelectionBinding
import camera.R
import com.elvalia.imagecameralib.data.ImageViewerFragmentData
import com.elvalia.imagecameralib.utils.view.CameraButton
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles a capture tap: takes and processes the photo off the main thread, writes the capture
 * orientation into a JPEG's metadata, then either returns the file path to the calling activity or
 * opens the image viewer.
 */
class CaptureButtonClickHandler(private val fragment: ImageCameraFragment) : (CameraButton) -> Unit {

    override fun invoke(cameraButton: CameraButton) {

        // Disabled before launching so repeated taps cannot start overlapping captures; this
        // handler re-enables it only when takePhoto or processCapturedImage throws.
        fragment.setCaptureEnabled(false)

        // Capture, processing and the file copies below block, so they run on the IO dispatcher.
        fragment.lifecycleScope.launch(Dispatchers.IO) {

            val mediaSelectionBinding: MediaSelectionBinding = try {
                fragment.takePhoto()
            } catch (exception: Exception) {
                fragment.updateCaptureButtons(true)
                return@launch
            }

            /** Process the taken image */
            val photoFile = try {
                fragment.processCapturedImage(mediaSelectionBinding)
            } catch (exception: Exception) {
                fragment.updateCaptureButtons(true)
                return@launch
            }

            // Writes the capture orientation into the JPEG's EXIF data and saves the file in place
            if (photoFile.name.substringAfterLast('.', "") == "jpg") {
                val originalFilePath = photoFile.absolutePath

                val exif = a_2(originalFilePath)

                val filterAttributes =
                    mediaSelectionBinding.orientation.toString()

                run selfLet@{
                    var provided: String? = filterAttributes
                    // When the condition holds, the value becomes a fraction over 10000, e.g. "6"
                    // → 6.0 → "60000/10000". A non-numeric value logs a warning and skips every
                    // tag write, but the file is still rewritten below.
                    if (provided != null && a_2.a0.contains("Orientation")) {
                        try {
                            val value = provided.toDouble()
                            provided = ((value * 10000).toLong()).toString() + "/10000"
                        } catch (e: NumberFormatException) {
                            Log.w("ExifInterface", "Invalid value for Orientation : ${provided}")
                            return@selfLet
                        }
                    }

                    for (i in a_2.W.indices) {
                        if (i == 4 && !exif.i) continue

                        val tag = a_2.Z[i]["Orientation"] ?: continue

                        // Removes tag if provided with null value
                        if (provided == null) {
                            exif.f[i].remove("Orientation")
                            continue
                        }

                        val format = tag.c

                        val valueArr = a_2.r(provided)

                        val dataFormat: Int
                        // Prefers the tag's format tag.c, then tag.d (-1 means none), when either
                        // matches a format inferred from the value; formats 1, 2 and 7 take any
                        // string. Otherwise nothing is written for this index.
                        if (format == valueArr.first || format == valueArr.second) {
                            dataFormat = format
                        } else if (tag.d != -1
                            && (tag.d == valueArr.first || tag.d == valueArr.second)
                        ) {
                            dataFormat = tag.d
                        } else if (format == 1
                            || format == 7
                            || format == 2) {
                            dataFormat = format
                        } else {
                            if (a_2.u) {
                                a_2.S[format]
                                if (tag.d != -1
                                ) a_2.S[tag.d]
                                a_2.S[valueArr.first]
                                if (valueArr.second != -1
                                ) a_2.S[valueArr.second]
                            }
                            continue
                        }

                        when (dataFormat) {
                            1 -> {
                                val attribute =
                                    if (provided.length == 1 && provided[0] >= '0' && provided[0] <= '1') {
                                        a_2.d_2(1, 1, byteArrayOf((provided[0] - '0').toByte()))
                                    } else {
                                        val bytes = provided.toByteArray(a_2.c0)
                                        a_2.d_2(1, bytes.size, bytes)
                                    }
                                exif.f[i]["Orientation"] = attribute
                            }
                            2, 7 -> exif.f[i]["Orientation"] =
                                a_2.d_2.a(provided)
                            // Values are comma-separated lists; a non-integer element throws
                            // NumberFormatException, which nothing in this block catches.
                            3 -> exif.f[i]["Orientation"] =
                                a_2.d_2.f(
                                    provided.split(",".toRegex()).toTypedArray().let { strArr ->
                                        return@let IntArray(strArr.size) { strArr[it].toInt() }
                                    },
                                    exif.h
                                )
                            4 -> exif.f[i]["Orientation"] =
                                a_2.d_2.c(
                                    provided.split(",".toRegex()).toTypedArray()
                                        .let { strArr -> return@let LongArray(strArr.size) { strArr[it].toLong() }},
                                    exif.h
                                )
                            // Each element must be "a/b"; both sides are parsed as doubles and
                            // truncated, so "60000/10000" gives 60000 and 10000. An element
                            // without "/" throws IndexOutOfBoundsException.
                            5 -> {
                                val values = provided.split(",".toRegex()).toTypedArray()
                                val urationalArray =
                                    Array(values.size) { index ->
                                        val numbers = values[index].split("/".toRegex()).toTypedArray()
                                        a_2.f_2(
                                            numbers[0].toDouble().toLong(), numbers[1].toDouble().toLong())
                                    }
                                exif.f[i]["Orientation"] =
                                    a_2.d_2.d(
                                        urationalArray,
                                        exif.h
                                    )
                            }
                            9 -> {
                                val values = provided.split(",".toRegex()).toTypedArray()
                                val intArray = IntArray(values.size)
                                for (index in values.indices) {
                                    intArray[index] = values[index].toInt()
                                }
                                // The buffer holds a_2.T[9] bytes per element; if the putInt calls
                                // exceed that, BufferOverflowException is thrown. Bytes follow the
                                // order in exif.h.
                                val buffer = ByteBuffer.wrap(ByteArray(a_2.T[9] * values.size))
                                buffer.order(exif.h)
                                for (value in intArray) {
                                    buffer.putInt(value)
                                }
                                exif.f[i]["Orientation"] =
                                    a_2.d_2(9, values.size, buffer.array())
                            }
                            10 -> {
                                val values = provided.split(",".toRegex()).toTypedArray()
                                val srationalArray =
                                    Array(values.size) { index ->
                                        val numbers = values[index].split("/".toRegex()).toTypedArray()
                                        a_2.f_2(
                                            numbers[0].toDouble().toLong(), numbers[1].toDouble().toLong())
                                    }
                                val buffer = ByteBuffer.wrap(ByteArray(a_2.T[10] * values.size))
                                buffer.order(exif.h)
                                for (rational in srationalArray) {
                                    // Numerator then denominator, each narrowed to Int, so values
                                    // outside the Int range wrap.
                                    buffer.putInt(rational.a.toInt())
                                    buffer.putInt(rational.b.toInt())
                                }
                                exif.f[i]["Orientation"] =
                                    a_2.d_2(10, values.size, buffer.array())
                            }
                            12 -> {
                                val value = provided.split(",".toRegex()).toTypedArray()
                                val doubleArray = DoubleArray(value.size)
                                for (j in value.indices) {
                                    doubleArray[j] = value[j].toDouble()
                                }
                                val buffer = ByteBuffer.wrap(ByteArray(a_2.T[12] * value.size))
                                buffer.order(exif.h)
                                for (number in doubleArray) {
                                    buffer.putDouble(number)
                                }
                                exif.f[i]["Orientation"] =
                                    a_2.d_2(12, value.size, buffer.array())
                            }
                            else -> {}
                        }
                    }
                }

                val fileFormat = exif.d
                // Any other exif.d value cannot be saved and fails the whole capture with an
                // IOException.
                if (fileFormat != 4
                    && fileFormat != 13
                    && fileFormat != 14
                    && fileFormat != 3
                    && fileFormat != 0) {
                    throw IOException("ExifInterface only supports saving attributes for JPEG, PNG, WebP, and DNG formats.")
                }

                // The copies below read from and write to exif.a, or exif.b when exif.a is null,
                // so at least one must be set.
                if (exif.b == null && exif.a == null) {
                    throw IOException("ExifInterface does not support saving attributes for the current input.")
                }

                if (exif.i && exif.j && !exif.k) {
                    throw IOException("ExifInterface does not support saving attributes when the image file has non-consecutive thumbnail strips")
                }

                val isRaw = exif.o
                // exif.n is filled only while writing when exif.o is 6 or 7, and cleared again
                // once the write finishes.
                exif.n = if (isRaw != 6 && isRaw != 7) {
                    null
                } else {
                    exif.p()
                }

                // Copy the old file to a temp file and then re-write it to the original since there
                // is no efficient way to delete bytes from a random part of the file.
                val originalFile: File
                var inputStream1: FileInputStream? = null
                var outputStream1: FileOutputStream? = null
                try {
                    // Step one: copy the whole original to a temp file, because the writer streams
                    // from the copy back over the original.
                    originalFile = File.createTempFile("temp", "tmp")
                    if (exif.a != null) {
                        inputStream1 = FileInputStream(exif.a)
                    } else {
                        // Rewinds to offset 0 so the copy starts at the first byte, whatever the
                        // current position is.
                        b_2.a_2.c(exif.b, 0L, OsConstants.SEEK_SET)
                        inputStream1 = FileInputStream(exif.b)
                    }
                    outputStream1 = FileOutputStream(originalFile)
                    b_2.e(inputStream1, outputStream1)
                } catch (e: Exception) {
                    throw IOException("Failed to copy original file to temp file", e)
                } finally {
                    b_2.c(inputStream1)
                    b_2.c(outputStream1)
                }

                var inputStream: BufferedInputStream? = null
                var outputStream: BufferedOutputStream? = null
                var shouldKeepTempFile = false
                try {
                    val tempInputStream = FileInputStream(originalFile)
                    val fileOutputStream = if (exif.a != null) {
                        FileOutputStream(exif.a)
                    } else {
                        // Rewinds again so the rewritten data starts at offset 0.
                        b_2.a_2.c(exif.b, 0L, OsConstants.SEEK_SET)
                        FileOutputStream(exif.b)
                    }
                    inputStream = BufferedInputStream(tempInputStream)
                    outputStream = BufferedOutputStream(fileOutputStream)

                    // Step two: a format-specific writer reads the temp copy and writes the
                    // updated file over the original.
                    when (exif.d) {
                        4 -> exif.C(inputStream, outputStream)
                        13 -> exif.D(inputStream, outputStream)
                        14 -> exif.E(inputStream, outputStream)
                        3, 0 -> exif.J(a_2.c_2(outputStream, ByteOrder.BIG_ENDIAN))
                    }
                } catch (e: Exception) {
                    // If writing fails, the temp copy is written back over the original. If that
                    // also fails, the temp file is kept and its path is put in the message so the
                    // original bytes are not lost.
                    var restoredIn: FileInputStream? = null
                    var restoredOut: FileOutputStream? = null
                    try {
                        // Restore the original file
                        restoredIn = FileInputStream(originalFile)
                        restoredOut =
                            if (exif.a == null) {
                                b_2.a_2.c(exif.b, 0L, OsConstants.SEEK_SET)
                                FileOutputStream(exif.b)
                            } else {
                                FileOutputStream(exif.a)
                            }
                        b_2.e(restoredIn, restoredOut)
                    } catch (exception: java.lang.Exception) {
                        shouldKeepTempFile = true
                        throw IOException(
                            "Failed to save new file. Original file is stored in ${originalFile.absolutePath}",
                            exception
                        )
                    } finally {
                        b_2.c(restoredIn)
                        b_2.c(restoredOut)
                    }
                    // Even after a successful restore, the failure is still reported.
                    throw IOException("Failed to save new file", e)
                } finally {
                    b_2.c(inputStream)
                    b_2.c(outputStream)
                    // The temp file is removed after success and after a successful restore.
                    if (!shouldKeepTempFile) {
                        originalFile.delete()
                    }
                }

                exif.n = null
            }

            // UI and navigation must run on the main thread. The path is used whether or not the
            // metadata was rewritten.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val filePath = photoFile.absolutePath

                val imageViewerFragmentData = ImageViewerFragmentData(
                    mediaSelectionBinding.orientation,
                    filePath,
                    fragment.cameraRequest.saveUri
                )

                // Without a saveUri, the path is returned to the caller through the
                // "savedFilePath" extra. Otherwise the viewer is shown. With no attached activity,
                // neither happens.
                if (fragment.cameraRequest.saveUri == null) {
                    val intent = Intent()
                    intent.putExtra("savedFilePath", imageViewerFragmentData.filePath)
                    fragment.activity?.setResult(Activity.RESULT_OK, intent)
                    fragment.activity?.finish()
                } else {
                    fragment.activity?.let { activity ->
                        val imageViewerFragment = ImageViewerFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("imageViewerData", imageViewerFragmentData)
                        imageViewerFragment.arguments = bundle
                        // commitAllowingStateLoss does not throw when state is already saved, but
                        // the transaction can be lost.
                        activity.supportFragmentManager.beginTransaction()
                            .replace(R.id.container, imageViewerFragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
