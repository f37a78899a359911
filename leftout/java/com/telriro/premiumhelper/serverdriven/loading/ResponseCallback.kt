/*
 * Bridges an OkHttp asynchronous call to a suspending coroutine: the continuation is resumed once,
 * either with the response body as text or with an exception.
 */
package com.telriro.premiumhelper.serverdriven.loading

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ResponseCallback(
    val continuation: CancellableContinuation<String>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path, including the early return after a failed body
        // read.
        response.use {
            if (it.f()) {
                val body = try {
                    // If h is null, the body becomes an empty string.
                    it.h?.string().orEmpty()
                } catch (e: IOException) {
                    continuation.resumeWithException(e)
                    return
                }
                continuation.resume(body)
            } else {
                continuation.resumeWithException(IOException("HTTP ${it.e}"))
            }
        }
    }
}
