/*
 * Lets Picasso load http and https images through a file box. The request URI becomes a
 * FileBoxRequest, and the directory stream is filtered by FileStatusFilter. The first result that
 * passes becomes either a bitmap read from disk or a thrown error.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import app.filebox.FileBoxRequest
import app.filebox.FileBoxResult
import app.filebox.FileBoxSource

class FileRequestHandler(
    private val fileBox: FileBoxSource
) : RequestHandler() {

    private val schemes = setOf("http", "https")

    /**
     * A null URI or scheme fails the membership test, so such requests go to other handlers.
     */
    override fun canHandleRequest(request: Request): Boolean = request.uri?.scheme in schemes

    override fun load(request: Request?, networkPolicy: Int): RequestHandler.Result? {
        // A null request or URI yields an empty URL string rather than failing here.
        val url = request?.uri?.toString().orEmpty()
        val fileBoxRequest = FileBoxRequest(url)
        val directory = fileBox.loadDirectory(fileBoxRequest)
        // blockingFirst holds the calling thread until the first result that passes the filter
        // arrives.
        return directory
            .filter(FileStatusFilter()::invoke)
            .blockingFirst()
            .let { result ->
                when (result) {
                    is FileBoxResult.Downloaded -> {
                        val bitmap: Bitmap = BitmapFactory.decodeFile(result.record.originalFilePath)
                        RequestHandler.Result(bitmap, Picasso.LoadedFrom.DISK)
                    }
                    is FileBoxResult.Failure -> {
                        // Rethrowing hands the file box's own failure to Picasso as the load
                        // error.
                        throw result.throwable
                    }
                    else -> null
                }
            }
    }

}
