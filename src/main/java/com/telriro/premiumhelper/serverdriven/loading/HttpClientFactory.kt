/*
 * Builds the OkHttp client for server-driven loading, with 30-second connect, read and write
 * timeouts, a disk cache in a subfolder of the app cache directory, and header-level logging of
 * requests.
 */
package com.telriro.premiumhelper.serverdriven.loading

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClientFactory {

    private const val TIMEOUT = 30L
    private const val CACHE_SIZE_MB = 50
    private const val CACHE_DIR_NAME = "sdu_cache"

    fun createHttpClient(context: Context): OkHttpClient {
        val logLevel = HttpLoggingInterceptor.Level.HEADERS
        val logger = HttpLoggingInterceptor()
        logger.level = logLevel
        // 50 × 1024 × 1024 = 52,428,800 bytes, computed as Long from the first multiplication on.
        val cacheSize = CACHE_SIZE_MB * 1024L * 1024L
        val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)
        val cache = Cache(cacheDir, cacheSize)

        return OkHttpClient.Builder().apply {
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            cache(cache)
            addInterceptor(logger)
        }.build()
    }
}
