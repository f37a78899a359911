/*
 * The orientation listener runs only between onActive and onInactive, so nothing is sensed while
 * there are no observers. Each raw degree reading is snapped to a quarter turn and combined with
 * the sensor orientation and lens facing. Only a changed result is posted.
 */
package helpers

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import androidx.lifecycle.LiveData

/** The rotation (0, 90, 180, 270) of the camera sensor relative to the device as it is held, updated while observed. */
class RelativeOrientationLiveData(
    context: Context,
    private val characteristics: CameraCharacteristics
) : LiveData<Int>() {

    private val listener = object : OrientationEventListener(context.applicationContext) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            val rotation = when {
                // Snaps to the nearest quarter turn: 50 gives 90 and 320 wraps to 0.
                orientation <= 45 -> 0
                orientation <= 135 -> 90
                orientation <= 225 -> 180
                orientation <= 315 -> 270
                else -> 0
            }
            update(rotation)
        }
    }

    private fun update(deviceRotation: Int) {
        val relative = computeRelativeRotation(characteristics, deviceRotation)
        // An unchanged rotation is not posted, so observers see only real changes.
        if (relative != value) postValue(relative)
    }

    override fun onActive() {
        super.onActive()
        // The first activation seeds a value for a device at 0, so observers get one before any
        // sensor event.
        if (value == null) value = computeRelativeRotation(characteristics, 0)
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }

    private companion object {
        fun computeRelativeRotation(characteristics: CameraCharacteristics, deviceRotation: Int): Int {
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            val sign = if (characteristics.get(CameraCharacteristics.LENS_FACING) ==
                CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
            // Back lens, sensor 90, device 270: (90 + 270 + 360) % 360 = 0. Front lens, sensor
            // 270, device 90: (270 − 90 + 360) % 360 = 180. Adding 360 keeps the value
            // non-negative before %.
            return (sensorOrientation - deviceRotation * sign + 360) % 360
        }
    }
}
