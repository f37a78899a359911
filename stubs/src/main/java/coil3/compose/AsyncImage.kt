// Stand-in for Coil 3's coil-compose AsyncImage (io.coil-kt.coil3:coil-compose-android and
// coil-compose-core-android are not in the AAR lock yet; coil-compose itself is only KMP metadata).
// Loads the model with the app's Coil ImageLoader (coil-core, which is on the class path) and draws
// the bitmap; until then, or when loading fails, it draws nothing. Delete this file once the lock
// carries those two AARs.
package coil3.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil3.BitmapImage
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    val context = LocalContext.current
    var painter by remember(model) { mutableStateOf<Painter?>(null) }
    LaunchedEffect(model) {
        if (model == null) return@LaunchedEffect
        val result = runCatching {
            SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(model).build())
        }.getOrNull()
        val bitmap = ((result as? SuccessResult)?.image as? BitmapImage)?.bitmap
        painter = bitmap?.let { BitmapPainter(it.asImageBitmap()) }
    }
    val loaded = painter
    if (loaded != null) {
        Image(loaded, contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)
    } else {
        Box(modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription })
    }
}
