package model

import android.graphics.Bitmap

/**
 * The outcome of a [MagicRequest]; both carry the request's style id and local item path.
 */
sealed class MagicResult(val requestId: String, val requestLocalItemPath: String?) {
    class Success(
        val item: Bitmap,
        val itemPath: String,
        val serverSeed: String,
        requestId: String,
        requestLocalItemPath: String?
    ) : MagicResult(requestId, requestLocalItemPath)

    class Error(
        val throwable: Throwable,
        requestId: String,
        requestLocalItemPath: String?
    ) : MagicResult(requestId, requestLocalItemPath)
}
