/*
 * Runs ImageCameraActivity under Robolectric with a fake camera. The @Before registers camera
 * characteristics on the CameraManager shadow, and two custom shadows replace the capture session
 * and the JPEG ImageReader. A test grants or withholds CAMERA and starts the activity with a
 * CameraRequest extra. It then fires surfaceCreated on the preview's holder, presses the capture
 * button and waits for a still request in stills. deliverTheStill queues a JPEG frame, fires the
 * stored image listener and completes the capture with a matching timestamp, and the test checks
 * the saved file's size and EXIF orientation. Other tests cover refusal, back and the viewer's
 * write to a save uri.
 */
package com.elvalia.imagecameralib

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraMetadataNative
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagecameralib.data.CameraFacing
import com.elvalia.imagecameralib.data.CameraRequest
import com.elvalia.imagecameralib.data.ImageViewerFragmentData
import com.elvalia.imagecameralib.data.PreviewType
import com.elvalia.imagecameralib.utils.ImageCameraLibReturnTypes
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * These shadows apply to every test in the class, so every still capture and every image read goes
 * through the companion's queues.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ImageCameraActivityTest.StillCaptureSession::class, ImageCameraActivityTest.JpegImageReader::class]
)
/**
 * NATIVE graphics gives real bitmap pixels and JPEG encoding, which the saved-size and EXIF checks
 * read back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCameraActivityTest {

    /** The camera's capture session: a still request is kept, as the device would queue it, until the test delivers its frame. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    class StillCaptureSession : ShadowCameraCaptureSessionImpl() {
        /**
         * Only records the request and its callback and returns 1 as the sequence id. Nothing
         * completes until deliverTheStill calls the callback.
         */
        @Implementation
        override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback, handler: Handler?): Int {
            stills.add(request to callback)
            return 1
        }
    }

    /** The camera's JPEG reader: it hands out the frames the sensor delivered (none before the first still). */
    @Implements(ImageReader::class)
    class JpegImageReader : ShadowImageReader() {
        /**
         * Returns null until a frame is queued; after that each frame is handed out once, in queue
         * order.
         */
        @Implementation
        fun acquireNextImage(): Image? = frames.poll()

        /**
         * Stores the fragment's listener in the companion so the test can fire it itself; the
         * handler is not used.
         */
        @Implementation
        fun setOnImageAvailableListener(listener: ImageReader.OnImageAvailableListener?, handler: Handler?) {
            imageListener = listener
        }
    }

    /** A JPEG frame as the camera's ImageReader hands it out. */
    class JpegImage(private val bytes: ByteArray, private val w: Int, private val h: Int, private val ts: Long) : Image() {
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = ts
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        /**
         * A single plane whose buffer wraps the whole encoded JPEG; compressed data has no row or
         * pixel layout, so both strides are 0.
         */
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        })
        /**
         * Nothing to release, since the bytes are a plain array.
         */
        override fun close() {}
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set by startAsThePickerDoes; close() tears down the activity that was started last.
     */
    private lateinit var controller: ActivityController<ImageCameraActivity>

    @Before
    fun registerFrontCamera() {
        // The companion's state outlives each test, so frames, requests or a listener left from
        // the previous test are cleared first.
        stills.clear()
        frames.clear()
        imageListener = null
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        // A front lens with the sensor at 270 degrees gives the mirrored and turned EXIF value
        // that the first test checks.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        // The map lists FRAME without a format, plus two BLOB sizes, 640x480 and FRAME.
        shadowOf(characteristics).set(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(FRAME)
                .addOutputSize(HAL_PIXEL_FORMAT_BLOB, Size(640, 480))
                .addOutputSize(HAL_PIXEL_FORMAT_BLOB, FRAME)
                .build()
        )
        // Id 1 is the front camera; the back-camera test adds id 0 next to it.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
    }

    @After
    fun close() {
        // Skipped when no activity was started, for example if a test fails before
        // startAsThePickerDoes.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /** Starts the camera screen as the photo picker does (request 9191). */
    private fun startAsThePickerDoes(request: CameraRequest = CameraRequest(PreviewType.SQUARE, CameraFacing.FRONT, null)): ImageCameraActivity {
        // The CameraRequest travels under KEY_CAMERA_REQUEST; the first test checks that it
        // arrives unchanged in the fragment.
        val intent = Intent().setClassName(app, "com.elvalia.imagecameralib.ImageCameraActivity")
            .putExtra("KEY_CAMERA_REQUEST", request)
        // setup() runs create, start and resume; the 100 ms of looper time then lets work posted
        // during startup run before the test looks at the activity.
        controller = Robolectric.buildActivity(ImageCameraActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return controller.get()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Each round advances the main looper by 20 ms and sleeps 10 ms so camera work on other
        // threads can go on. The test fails, naming what it waited for, after 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** The sensor answers the still request: the frame reaches the image reader, then the capture completes. */
    private fun deliverTheStill(fragment: ImageCameraFragment, frame: Bitmap) {
        // single() fails unless exactly one still request was queued.
        val (request, callback) = stills.single()
        // The bitmap is encoded to real JPEG bytes at quality 90, which the fragment then crops
        // and saves.
        val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // The frame carries FRAME's size and TIMESTAMP, the same timestamp the capture result is
        // given below.
        frames.add(JpegImage(jpeg, FRAME.width, FRAME.height, TIMESTAMP))
        // Fired by hand with the fragment's own reader, because the shadow stored the listener
        // instead of using a handler.
        imageListener!!.onImageAvailable(fragment.imageReader)
        val result = TotalCaptureResult(CameraMetadataNative(), 0)
        // The result's metadata sits in a private field of CaptureResult with no setter, so
        // reflection is used to set the sensor timestamp.
        val metadata = CaptureResult::class.java.getDeclaredField("mResults").apply { isAccessible = true }.get(result)
        (metadata as CameraMetadataNative).set(CaptureResult.SENSOR_TIMESTAMP, TIMESTAMP)
        // The session argument is a Mockito mock with no behaviour.
        callback.onCaptureCompleted(mock(CameraCaptureSession::class.java), request, result)
    }

    @Test
    fun aGrantedCameraTakesASquareFrontPhotoWithItsOrientationAndReturnsItsPath() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = startAsThePickerDoes()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as ImageCameraFragment
        // The default request reaches the fragment unchanged.
        assertEquals(CameraRequest(PreviewType.SQUARE, CameraFacing.FRONT, null), fragment.cameraRequest)

        // The device creates the preview surface; the fragment opens the camera and starts the preview.
        val surfaceView = fragment.binding.surfaceView
        // A copy of the callback list is iterated, so callbacks added or removed inside
        // surfaceCreated do not disturb the loop.
        shadowOf(surfaceView).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(surfaceView.holder) }
        // The test treats an enabled capture button as a running preview.
        waitFor("the preview") { fragment.binding.captureButton.isEnabled }

        val button = fragment.binding.captureButton
        // A press and a release at (10, 10), 10 ms apart, sent as real touch events rather than a
        // performClick.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        waitFor("the still request") { stills.isNotEmpty() }

        // The sensor delivers a 4:3 frame for the still request.
        val frame = Bitmap.createBitmap(FRAME.width, FRAME.height, Bitmap.Config.ARGB_8888)
        Canvas(frame).drawColor(Color.RED)
        deliverTheStill(fragment, frame)

        waitFor("the result") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = File(shadowOf(activity).resultIntent.getStringExtra("savedFilePath")!!)
        // Saved in cacheDir under IMG_ followed by digit groups of 4, 2, 2, 2, 2, 2 and 3 digits,
        // joined by underscores, with a .jpg suffix.
        assertEquals(app.cacheDir, saved.parentFile)
        assertTrue(saved.name, saved.name.matches(Regex("IMG_\\d{4}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{3}\\.jpg")))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val bytes = saved.readBytes()
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // The square under the overlay, across the frame's short side (the crop rect is rounded outwards: up to 1 px more).
        assertEquals(FRAME.height, bounds.outHeight)
        assertTrue("${bounds.outWidth}x${bounds.outHeight}", bounds.outWidth - bounds.outHeight in 0..1)
        // Front lens, sensor at 270 degrees, device upright: mirrored and turned.
        assertEquals(ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface(saved.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1))
    }

    @Test
    fun aBackCameraPhotoAt270DegreesIsTurnedNotMirrored() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // A back lens at the same 270 degrees, added as camera 0 next to the front camera from the
        // @Before.
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        // This map lists only FRAME sizes, with no 640x480 JPEG size.
        shadowOf(characteristics).set(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(FRAME).addOutputSize(HAL_PIXEL_FORMAT_BLOB, FRAME).build()
        )
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = startAsThePickerDoes(CameraRequest(PreviewType.SQUARE, CameraFacing.BACK, null))
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as ImageCameraFragment
        val surfaceView = fragment.binding.surfaceView
        shadowOf(surfaceView).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(surfaceView.holder) }
        waitFor("the preview") { fragment.binding.captureButton.isEnabled }
        fragment.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        fragment.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        waitFor("the still request") { stills.isNotEmpty() }

        // A blank frame is enough here, since only the EXIF tag is checked.
        deliverTheStill(fragment, Bitmap.createBitmap(FRAME.width, FRAME.height, Bitmap.Config.ARGB_8888))

        waitFor("the result") { activity.isFinishing }
        val saved = shadowOf(activity).resultIntent.getStringExtra("savedFilePath")!!
        // Without the front lens's mirroring, the same sensor angle gives a plain 270-degree turn.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_270, ExifInterface(saved).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1))
    }

    @Test
    fun aDeniedCameraAndBackEndTheScreenWithTheirReason() {
        // CAMERA is not granted, so the activity asks for it when it starts.
        val denied = startAsThePickerDoes()
        val asked = shadowOf(denied).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The request is answered directly with PERMISSION_DENIED for CAMERA.
        denied.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(denied.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).resultCode)
        assertEquals(ImageCameraLibReturnTypes.PERMISSION_DENIED, shadowOf(denied).resultIntent.getSerializableExtra("imageCameraLibReturnType"))
        // Torn down here because the next startAsThePickerDoes replaces controller; close() in
        // @After then tears down the second activity.
        controller.pause().stop().destroy()

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val back = startAsThePickerDoes()
        assertTrue(back.supportFragmentManager.findFragmentById(R.id.container) is ImageCameraFragment)
        // Back is sent as a real key down and key up through the activity.
        back.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        back.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(back.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)
        assertEquals(ImageCameraLibReturnTypes.BACK_PRESSED, shadowOf(back).resultIntent.getSerializableExtra("imageCameraLibReturnType"))
    }

    @Test
    fun theViewerWritesAnAppliedPhotoToTheSaveUriAndCancelsARejectedOne() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Four known bytes make the copy to the save uri easy to compare exactly.
        val photo = File(app.cacheDir, "IMG_2026_01_02_03_04_05_006.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val saveUri = Uri.parse("content://com.example.photos/pictures/1")

        // The first pass applies and the second rejects; each pass starts its own activity with
        // saveUri in the request.
        for (apply in listOf(true, false)) {
            // The caller's storage behind the save uri.
            val target = ByteArrayOutputStream()
            // Writes the activity makes to saveUri through the content resolver end up in target.
            shadowOf(app.contentResolver).registerOutputStream(saveUri, target)
            val activity = startAsThePickerDoes(CameraRequest(PreviewType.SQUARE, CameraFacing.FRONT, saveUri))
            val viewer = ImageViewerFragment().apply {
                arguments = Bundle().apply {
                    // The viewer reads the photo's path and the save uri from this argument
                    // bundle.
                    putParcelable("imageViewerData", ImageViewerFragmentData(7, photo.path, saveUri))
                }
            }
            activity.supportFragmentManager.beginTransaction().replace(R.id.container, viewer).addToBackStack(null).commit()
            // Running the transaction now creates the viewer's views, so binding is ready for the
            // click.
            activity.supportFragmentManager.executePendingTransactions()
            (if (apply) viewer.binding.applyButton else viewer.binding.rejectButton).performClick()
            waitFor("the viewer's result") { activity.isFinishing }
            if (apply) {
                assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                // The file's four bytes were copied to the save uri unchanged.
                assertEquals(listOf<Byte>(1, 2, 3, 4), target.toByteArray().toList())
            } else {
                assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
                // A rejected photo leaves the save uri untouched.
                assertEquals(0, target.size())
            }
            // Only the first pass is torn down here; the second activity stays in controller for
            // close() in @After.
            if (apply) controller.pause().stop().destroy()
        }
    }

    private companion object {
        /**
         * A 4:3 frame whose short side, 1080, sets the size of the square crop.
         */
        val FRAME = Size(1440, 1080)
        const val TIMESTAMP = 123_456_789L
        // The camera HAL's format for JPEG streams.
        const val HAL_PIXEL_FORMAT_BLOB = 0x21
        val frames = ConcurrentLinkedQueue<Image>()
        @Volatile var imageListener: ImageReader.OnImageAvailableListener? = null
        val stills = CopyOnWriteArrayList<Pair<CaptureRequest, CameraCaptureSession.CaptureCallback>>()
    }
}
