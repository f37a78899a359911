/*
 * Sends a bitmap to the AI server as a multipart POST and reports the outcome through an RxJava
 * SingleEmitter. requestMagic builds the request, enqueues it on a lazily built OkHttp client and
 * returns at once, and the callback later decodes the reply. Every outcome, failures included,
 * goes to onSuccess as a MagicResult, so subscribers never receive onError. retryCount is shared
 * instance state: it counts re-sends after an undecodable reply and is reset to zero whenever a
 * final result is emitted.
 */
package app.magic.pipeline

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.data.magic.WrongDateTimeError
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import io.reactivex.SingleEmitter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Random

class MagicProcessor(
    val context: Application
) {
    /**
     * Re-send counter for undecodable responses; onResponse lets it reach 3, so one request makes
     * at most four attempts.
     */
    private var retryCount = 0
    /**
     * Holds the in-flight call; both callbacks set it back to null when the call completes.
     */
    private var call: Call? = null
    /**
     * Built on first use and then reused for every request; the provider gets this processor so it
     * can read context for its cookie store.
     */
    private val okHttpClient by lazy { OkHttpClientProvider(manager = this)() }

    /**
     * Returns immediately and the result arrives later on OkHttp's callback thread. A non-empty
     * element is reused as the cache key and the image is not sent, while an empty element creates
     * a fresh key and uploads the padded image.
     */
    fun requestMagic(
        bitmap: Bitmap?,
        emitter: SingleEmitter<MagicResult>,
        magicItem: MagicItem,
        styleSuffix: String,
        element: String
    ) {
        // A missing or recycled bitmap cannot be drawn, so a Failure is emitted without any
        // network call.
        if (bitmap == null || bitmap.isRecycled) {
            retryCount = 0
            if (!emitter.isDisposed) emitter.onSuccess(
                MagicResult.Failure(
                    magicItem,
                    Throwable("Given bitmap is null or recycled!")
                )
            )
            return
        }

        // With element "" the key is 20 characters, each picked from the 36 lowercase letters and
        // digits; the same key is returned as uid on success.
        val fileGuid = element.ifEmpty {
            val alphabet = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray()
            val sb = StringBuilder()
            val random: Random = Random()
            for (i in 0..19) {
                sb.append(alphabet[random.nextInt(alphabet.size)])
            }
            sb.toString()
        }

        val url = context.getString(R.string.ai_server_url).toHttpUrl().newBuilder()
            .addPathSegment("artisan")
            .addPathSegment("v1")
            .addPathSegment("process")
            .build()

        val request: Request = Request.Builder().let { builder ->
            builder.url(url)
            // The value is the installed versionName, or "unknown" if the package lookup throws or
            // the version name is null.
            builder.header(
                "X-app-version",
                try {
                    val packageInfo =
                        context.applicationContext.packageManager.getPackageInfo(
                            try {
                                context.applicationContext.packageName
                            } catch (e: Exception) {
                                "com.example.unknown"
                            }, 0
                        )
                    packageInfo.versionName ?: "unknown"
                } catch (e: Exception) {
                    "unknown"
                }
            )
            builder.header("X-Client-OS", "google")
            builder.header("User-Agent", "magicclient")

            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart(
                    "packageName",
                    try {
                        context.applicationContext.packageName
                    } catch (e: Exception) {
                        "com.example.unknown"
                    }
                )
                // The image is only uploaded when a new cache key had to be generated
                if (element.isEmpty()) {
                    // Adds a 100 px border on every side: a 500x400 bitmap becomes 700x600, with
                    // the original drawn at (100, 100). The reply is cropped by the same amount
                    // further down, so these two steps must change together.
                    val bufferNew =
                        Bitmap.createBitmap(
                            bitmap.width + 200,
                            bitmap.height + 200,
                            Bitmap.Config.ARGB_8888
                        )
                    val canvas = Canvas(bufferNew)
                    val matrix = Matrix()
                    matrix.postTranslate(100f, 100f)
                    canvas.drawBitmap(bitmap, matrix, null)
                    val bos = ByteArrayOutputStream()
                    bufferNew.compress(Bitmap.CompressFormat.JPEG, 90, bos)
                    val bitMapData = bos.toByteArray()
                    val inputFile = bitMapData.toRequestBody("image/jpg".toMediaType())
                    val imageBody = MultipartBody.Part.createFormData(
                        "image",
                        "someValue.jpg",
                        inputFile
                    )
                    addPart(imageBody)
                } else {
                    // When a key is supplied, this marker part takes the place of the image.
                    addFormDataPart("nopic", "nopic")
                }
                // Style id and suffix are joined with no separator, e.g. styleId 7 and suffix
                // "_hd" send "7_hd".
                addFormDataPart("styleId", "${magicItem.styleId}$styleSuffix")
                addFormDataPart("cacheKey", fileGuid)
                builder.post(build())
            }
            builder.build()
        }

        call = okHttpClient.newCall(request)
        call?.enqueue(
            object : Callback {
                // Network errors end the request without a retry; the IOException is wrapped in a
                // Failure.
                override fun onFailure(call: Call, e: IOException) {
                    this@MagicProcessor.call = null
                    retryCount = 0
                    if (!emitter.isDisposed) emitter.onSuccess(MagicResult.Failure(magicItem, e))
                }

                @SuppressLint("CheckResult")
                override fun onResponse(call: Call, response: Response) {
                    this@MagicProcessor.call = null
                    // use closes the response when the block ends, including on the early returns
                    // below, which leave onResponse itself.
                    response.use {
                    // isSuccessful covers codes 200 to 299, so the 213 check has to sit inside
                    // this branch.
                    if (response.isSuccessful) {

                        // A 213 status is reported as a wrong date error
                        if (response.code == 213) {
                            retryCount = 0
                            if (!emitter.isDisposed) emitter.onSuccess(
                                MagicResult.Failure(magicItem, WrongDateTimeError("Wrong date or time! " + System.currentTimeMillis()))
                            )
                            return
                        }

                        // A missing body ends with a Failure carrying the HTTP status message.
                        val inputStream = response.body?.byteStream()
                        if (inputStream == null) {
                            retryCount = 0
                            if (!emitter.isDisposed) emitter.onSuccess(
                                MagicResult.Failure(magicItem, Throwable(response.message))
                            )
                            return
                        }

                        // decodeStream returns null when the body is not a decodable image, and
                        // that is the only case that triggers a retry.
                        val responseBitmap = BitmapFactory.decodeStream(inputStream)
                        if (responseBitmap == null) {
                            if (retryCount < 3) {
                                retryCount += 1
                                // The retry passes an empty element, so it generates a new cache
                                // key and uploads the image again. It runs on the callback thread
                                // and replaces call with the new request.
                                requestMagic(
                                    bitmap = bitmap,
                                    emitter = emitter,
                                    magicItem = magicItem,
                                    styleSuffix = styleSuffix,
                                    element = ""
                                )
                            } else {
                                // After three re-sends the counter is cleared and a Failure is
                                // emitted.
                                retryCount = 0
                                if (!emitter.isDisposed) emitter.onSuccess(
                                    MagicResult.Failure(
                                        magicItem,
                                        Throwable("Server returned a null bitmap")
                                    )
                                )
                            }
                        } else {
                            retryCount = 0
                            if (!emitter.isDisposed) {
                                // Strips the border added before upload: a 700x600 reply is cut
                                // from (100, 100) down to a 500x400 bitmap.
                                val responseBitmapNew =
                                    Bitmap.createBitmap(
                                        responseBitmap,
                                        100,
                                        100,
                                        responseBitmap.width - 200,
                                        responseBitmap.height - 200
                                    )
                                // uid is the key used for this request, so the caller can pass it
                                // back as element to skip re-uploading the image.
                                emitter.onSuccess(
                                    MagicResult.Success(
                                        magicItem = magicItem,
                                        bitmap = responseBitmapNew,
                                        uid = fileGuid
                                    )
                                )
                            }
                        }
                    } else {
                        // Codes outside 200 to 299 fail at once with the status message and are
                        // not retried.
                        retryCount = 0
                        if (!emitter.isDisposed) emitter.onSuccess(
                            MagicResult.Failure(magicItem, Throwable(response.message))
                        )
                    }
                    }
                }
            }
        )
    }
}
