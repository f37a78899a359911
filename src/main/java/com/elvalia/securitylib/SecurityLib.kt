package com.elvalia.securitylib

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient

/**
 * What the app's server clients add to their requests: the device's date, so the server can tell a wrong clock,
 * and a token that signs the app's package name with the time it was made.
 */
object SecurityLib {

    /** Stamps every request of the client with the device's current date (HTTP Date header). */
    @JvmStatic
    fun secureClient(context: Context, builder: OkHttpClient.Builder) {
        builder.addInterceptor { chain ->
            val request = chain.request()
            if (request.header("Date") != null) {
                chain.proceed(request)
            } else {
                chain.proceed(request.newBuilder().header("Date", httpDate(System.currentTimeMillis())).build())
            }
        }
    }

    /** "<seconds>.<hex HMAC-SHA256 of package name and seconds, keyed with the package name>". */
    @JvmStatic
    fun generateArtisanToken(context: Context): String {
        val packageName = context.applicationContext.packageName
        val seconds = System.currentTimeMillis() / 1000
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(packageName.toByteArray(), "HmacSHA256"))
        val signature = mac.doFinal("$packageName:$seconds".toByteArray())
        return seconds.toString() + "." + signature.joinToString("") { "%02x".format(it) }
    }

    private fun httpDate(millis: Long): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(Date(millis))
}
