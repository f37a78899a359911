package imagecamera

import android.util.Log
import androidx.lifecycle.Observer

/** Keeps the relative-orientation LiveData active while the camera screen shows. */
object OrientationObserver : Observer<Int> {
    override fun onChanged(value: Int) {
        Log.d("ImageCameraFragment", "Orientation changed: $value")
    }
}
