package callbacks

import android.net.Uri
import android.util.Log
import com.squareup.picasso.Picasso
import libraries.ErrorReporter

/**
 * Picasso's listener: an image that fails to load is logged and reported.
 */
object ImageLoadListener : Picasso.Listener {

    override fun onImageLoadFailed(picasso: Picasso, uri: Uri?, exception: Exception) {
        Log.e("ImageLoadListener", "Can not load $uri", exception)
        ErrorReporter.report(exception)
    }
}
