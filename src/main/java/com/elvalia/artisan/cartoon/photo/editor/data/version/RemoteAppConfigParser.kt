/*
 * Holds one OkHttp client shared process-wide with 30-second connect, read and write timeouts; the
 * client is built only when the lazy value is first read.
 */
package com.elvalia.artisan.cartoon.photo.editor.data.version

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object RemoteAppConfigParser {

    @JvmStatic
    val appConfigHttpClient = lazy {
        OkHttpClient.Builder().connectTimeout(
            30L, TimeUnit.SECONDS
        ).readTimeout(
            30L, TimeUnit.SECONDS
        ).writeTimeout(
            30L, TimeUnit.SECONDS
        ).build()
    }
}
