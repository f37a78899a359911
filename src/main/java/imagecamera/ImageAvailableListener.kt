package imagecamera

import android.media.Image
import android.media.ImageReader
import java.util.concurrent.BlockingQueue

/** Moves each image the reader gets into [queue]. */
class ImageAvailableListener(private val queue: BlockingQueue<Image>) : ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireNextImage() ?: return
        queue.add(image)
    }
}
