package com.telriro.premiumhelper.serverdriven.loading

import android.content.Context
import okhttp3.OkHttpClient

/** The one OkHttp client (with its layout cache) that server-driven layouts are loaded with. */
object NetworkClientHolder {
    @Volatile
    private var client: OkHttpClient? = null

    fun get(context: Context): OkHttpClient =
        client ?: synchronized(this) {
            client ?: HttpClientFactory.createHttpClient(context.applicationContext).also { client = it }
        }
}
