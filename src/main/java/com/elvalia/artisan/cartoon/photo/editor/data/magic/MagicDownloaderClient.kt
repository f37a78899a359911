/*
 * Uploads a photo, or a cache key the server issued earlier, to the server's process endpoint with
 * a style id, and gets back a processed bitmap. Each call reports one result to an RxJava emitter.
 * downloadImage builds the multipart request on a lazily built OkHttp client. Its enqueued
 * callback decodes the response and re-requests up to three times when the body does not decode
 * into a bitmap. Calls share three fields: activeCall holds the in-flight request, retryCount
 * counts re-requests, and bitmap caches the decoded source image so retries reuse it. success and
 * sendError each emit one item and then complete, and do nothing once the subscriber has disposed.
 */
package com.elvalia.artisan.cartoon.photo.editor.data.magic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.securitylib.SecurityLib
import io.reactivex.ObservableEmitter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit
import model.MagicRequest
import model.MagicResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import libraries.ErrorReporter

class MagicDownloaderClient(private val context: Context) {

  /**
   * Set for each enqueued request and cleared to null on failure or on any response.
   */
  internal var activeCall: Call? = null
  /**
   * Counts re-requests after an undecodable body; reset to 0 on every final outcome so the next
   * call starts from zero.
   */
  internal var retryCount = 0
  /**
   * Decoded source image kept between calls; the file is decoded again only when this is null or
   * recycled.
   */
  internal var bitmap: Bitmap? = null

  /**
   * Built once on first use with up to 3 idle connections kept for 60 s and 60 s connect, read and
   * write timeouts. Cookies are persisted to shared preferences, so they outlive the process.
   */
  private val httpClient by lazy {
    val clientBuilder = OkHttpClient.Builder()
      .connectionPool(ConnectionPool(3, 60, TimeUnit.SECONDS))
      .connectTimeout(60, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS)

    clientBuilder.cookieJar(
      PersistentCookieJar(
        SetCookieCache(),
        SharedPrefsCookiePersistor(context)
      )
    )

    // SecurityLib receives the builder before build(), so whatever it sets on the builder becomes
    // part of the client.
    SecurityLib.secureClient(context, clientBuilder)
    clientBuilder.build()
  }

  /**
   * An empty serverSeed means a fresh request: a new 20-character cacheKey is made and the image
   * is uploaded. A non-empty serverSeed is reused as cacheKey. The method returns at once, and the
   * result arrives later from the OkHttp callback thread.
   */
  fun downloadImage(
    request: MagicRequest,
    serverSeed: String,
    progressUpdateListener: ObservableEmitter<MagicResult>
  ) {
    var cacheKey = serverSeed
    // A given cache key is sent with "nopic" instead of the image
    val sendWithoutImage: Boolean
    if (serverSeed.isEmpty()) {
      cacheKey = createRandomKey()

      // The file is read only when there is no usable cached bitmap and imagePath is set, so a
      // retry does not decode the file again.
      if (bitmap == null || bitmap?.isRecycled == true) {
        if (!request.imagePath.isNullOrEmpty()) {
          bitmap = BitmapFactory.decodeFile((request.imagePath))
        }
      }

      val currentBitmap = bitmap
      // No path, an unreadable file or a recycled bitmap ends the call with an error and no
      // network request.
      if (currentBitmap == null || currentBitmap.isRecycled) {
        retryCount = 0
        progressUpdateListener.sendError(
          request = request,
          throwable = MagicCustomError("Request bitmap is null or recycled!")
        )
        return
      }
      sendWithoutImage = false
    } else {
      sendWithoutImage = true
    }

    // Copied to a local val so the null check inside the builder lambda can smart-cast it; the
    // mutable property cannot be smart-cast.
    val imageBitmap = bitmap
    // Posts a multipart form to ai_server_url plus /artisan/v1/process. For a pro request the
    // style id gets a "pro" suffix: styleId "toon" is sent as "toonpro".
    activeCall = httpClient.newCall(
      Request.Builder()
        .url(
          context.getString(R.string.ai_server_url).toHttpUrl().newBuilder()
            .addPathSegment("artisan")
            .addPathSegment("v1")
            .addPathSegment("process")
            .build()
        )
        .addHeader("X-app-version", getAppVersion(context))
        .addHeader("X-Artisan-Token", SecurityLib.generateArtisanToken(context))
        .addHeader("X-Client-OS", "google")
        .addHeader("X-Client-Ad-ID", request.adId)
        .addHeader("User-Agent", "clientapp")
        .post(
          MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("packageName", try {
              // Falls back to a fixed placeholder name if reading packageName throws.
              context.applicationContext.packageName
            } catch (ex: java.lang.Exception) {
              "com.example.unknown"
            })
            .apply {
              if (sendWithoutImage) {
                addFormDataPart("nopic", "nopic")
              } else if (imageBitmap != null) {
                addFormDataPart(
                  "image",
                  "someValue.jpg",
                  imageBitmap.toBodyData()
                )
              } else {
                // Reached only when no cache key was given and bitmap is null by the time
                // imageBitmap reads it. The request is still sent, with neither an image nor a
                // nopic part, and the emitter is not told.
                ErrorReporter.report(Throwable("MagicDownloaderClient : bitmap is null but necessary"))
              }
            }
            .addFormDataPart("styleId", if (request.isPro) "${request.styleId}pro" else request.styleId)
            .addFormDataPart("cacheKey", cacheKey)
            .apply {
              // Purchase fields are attached only when the request carries a purchase; the !!
              // reads rely on purchase staying non-null after the check.
              if (request.purchase != null) {
                addFormDataPart("purchaseToken", request.purchase!!.purchaseToken)
                addFormDataPart("productId", request.purchase!!.productId)
              }
            }
            .build()
        )
        .build()
    )


    // enqueue returns immediately; exactly one of onFailure or onResponse runs later on an OkHttp
    // thread.
    activeCall?.enqueue(object : Callback {
      // I/O failures are not retried; the error goes straight to the emitter.
      override fun onFailure(call: Call, e: IOException) {
        retryCount = 0
        activeCall = null
        progressUpdateListener.sendError(
          request = request,
          throwable = e
        )
      }

      @SuppressLint("CheckResult")
      override fun onResponse(call: Call, response: Response) {
        activeCall = null
        // isSuccessful covers codes 200 to 299, so the 213 status arrives in this branch.
        if (response.isSuccessful) {
          //custom error to detect system date time is wrong
          if (response.code == 213) {
            response.close()
            retryCount = 0
            progressUpdateListener.sendError(
              request = request,
              throwable = WrongDateTimeError("Wrong date or time! " + System.currentTimeMillis())
            )
          } else {
            //up retry count while it is lower than 3
            if (response.body != null) {
              // decodeStream returns null when the bytes are not a decodable image, which leads to
              // the retry branch below.
              val bmp = BitmapFactory.decodeStream(
                response.body?.source()?.inputStream()
              )
              response.close()
              if (bmp != null) {
                retryCount = 0
                progressUpdateListener.success(
                  request = request,
                  item = bmp,
                  bitmapPath = "",
                  serverSeed = cacheKey
                )
              } else {
                // With retryCount at 0, 1 and 2, each pass allows one more request, so at most 4
                // requests are made in all. At 3 the error is emitted and the count is reset. Each
                // retry passes an empty serverSeed, so it makes a new cacheKey and uploads the
                // cached bitmap even when the first call sent nopic.
                if (retryCount < 3) {
                  retryCount++
                  downloadImage(request = request, serverSeed = "", progressUpdateListener = progressUpdateListener)
                } else {
                  retryCount = 0
                  progressUpdateListener.sendError(
                    request = request,
                    throwable = MagicCustomError("Server returned a null bitmap $response")
                  )
                }
              }
            } else {
              retryCount = 0
              progressUpdateListener.sendError(
                request = request,
                throwable = MagicCustomError("Server returned a null body")
              )
            }
          }
        } else {
          // For a non-2xx status, the Response toString text (protocol, code, message, URL)
          // becomes the error message.
          response.close()
          retryCount = 0
          progressUpdateListener.sendError(
            request = request,
            throwable = MagicCustomError(response.toString())
          )
        }
      }
    })
  }

  /**
   * Picks each of the 20 characters independently from 36 lowercase letters and digits, giving
   * 36^20 possible keys.
   */
  private fun createRandomKey(): String {
    val chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray()
    val sb = StringBuilder()
    val random = Random()
    for (i in 0 until 20) {
      sb.append(chars[random.nextInt(chars.size)])
    }
    return sb.toString()
  }

  /**
   * Compresses to JPEG at quality 90 into an in-memory buffer, so the whole encoded image is held
   * as a byte array before upload.
   */
  private fun Bitmap.toBodyData(): RequestBody {
    val bytes = with(ByteArrayOutputStream()) {
      compress(Bitmap.CompressFormat.JPEG, 90, this)
      this.toByteArray()
    }
    return bytes.toRequestBody("image/jpg".toMediaTypeOrNull())
  }

  /**
   * Returns the installed versionName, or "1.0" if the package lookup throws.
   */
  private fun getAppVersion(context: Context): String {
    return try {
      context.applicationContext.packageManager.getPackageInfo(try {
        context.applicationContext.packageName
      } catch (ex: java.lang.Exception) {
        "com.example.unknown"
      }, 0).versionName
    } catch (e: Exception) {
      "1.0"
    }
  }

  /**
   * Emits one Success carrying styleId as requestId and then completes; it does nothing if the
   * subscriber has already disposed.
   */
  private inline fun ObservableEmitter<MagicResult>.success(
    request: MagicRequest,
    item: Bitmap,
    bitmapPath: String,
    serverSeed: String
  ) {
    if (isDisposed) {
      return
    }

    onNext(
      MagicResult.Success(
        item = item,
        itemPath = bitmapPath,
        serverSeed = serverSeed,
        requestId = request.styleId,
        requestLocalItemPath = request.localItemPath
      )
    )
    onComplete()
  }

  /**
   * Failures are delivered as an Error item followed by onComplete, not through onError, so
   * subscribers receive them as ordinary results.
   */
  private inline fun ObservableEmitter<MagicResult>.sendError(
    request: MagicRequest,
    throwable: Throwable
  ) {
    if (isDisposed) {
      return
    }

    onNext(
      MagicResult.Error(
        throwable = throwable,
        requestId = request.styleId,
        requestLocalItemPath = request.localItemPath
      )
    )
    onComplete()
  }
}
