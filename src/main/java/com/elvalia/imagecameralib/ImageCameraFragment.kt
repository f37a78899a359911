/*
 * Runs a Camera2 still-photo screen: it opens the camera whose lens facing comes from the
 * CameraRequest argument, streams preview frames to a SurfaceView, and captures JPEG stills
 * through an ImageReader that it crops to the visible area and writes to disk. onCreate resolves
 * the camera id and characteristics. onViewCreated picks the output directory and preview size,
 * then installs a surface callback that posts PreviewRunnable. initializeCamera opens the device,
 * builds a session over the preview and reader surfaces, starts the repeating preview and enables
 * capture, after which takePhoto and saveResult can run. Camera callbacks run on cameraThread and
 * image arrivals on imageReaderThread; onStop closes the device and reader and flags onResume to
 * call initializeCamera again.
 */
package com.elvalia.imagecameralib

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.ActionClickListener
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.ToggleClickListener
import com.elvalia.imagecameralib.data.CameraRequest
import com.elvalia.imagecameralib.data.PreviewType
import com.elvalia.imagecameralib.utils.ImageCameraLibReturnTypes
import com.uxcam.UXCam
import common.snackbar
import databinding.FragmentImageCameraBinding
import helpers.PreviewSizes
import helpers.RelativeOrientationLiveData
import helpers.SizeComparator
import imagecamera.CameraCallbacks
import imagecamera.CameraStateCallback
import imagecamera.CaptureButtonRunnable
import imagecamera.CaptureSessionCallback
import imagecamera.CapturedImage
import imagecamera.ImageAvailableListener
import imagecamera.OrientationObserver
import imagecamera.SecondaryButtonRunnable
import imagecamera.ViewFocusRunnable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tasks.PreviewRunnable

class ImageCameraFragment : Fragment() {

    /**
     * Changes only when getCameraId returns a non-null id; onCreate and onViewCreated both treat
     * an empty id as a failure.
     */
    var cameraId = ""

    /**
     * Assigned in onCreate only when an id was found; reading it before then throws because it is
     * lateinit.
     */
    internal lateinit var cameraCharacteristics: CameraCharacteristics

    internal lateinit var binding: FragmentImageCameraBinding

    /**
     * Lazy because requireContext cannot be called while the fragment is being constructed; the
     * application context is used, so the service does not hold onto the fragment's context.
     */
    private val cameraManager: CameraManager by lazy {
        val context = requireContext().applicationContext
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Started as soon as the fragment is constructed; openCamera, createCaptureSession, the
     * repeating preview and still captures all deliver their callbacks on this thread's looper,
     * and it is quit in onDestroy.
     */
    private val cameraThread = HandlerThread("CameraThread").apply { start() }

    private val cameraHandler = Handler(cameraThread.looper)

    private lateinit var cameraDevice: CameraDevice

    internal val animationTask by lazy {
        CameraCallbacks(this)
    }

    private lateinit var captureSession: CameraCaptureSession

    internal lateinit var imageReader: ImageReader

    /**
     * A separate looper so that ImageReader arrivals are not queued behind camera callbacks on
     * cameraThread.
     */
    private val imageReaderThread = HandlerThread("imageReaderThread").apply { start() }

    internal val imageReaderHandler = Handler(imageReaderThread.looper)

    internal lateinit var relativeOrientation: RelativeOrientationLiveData

    /**
     * Chosen by selectPreviewSize; it drives the view's aspect ratio and is also the capture size
     * used when no JPEG size matches.
     */
    private lateinit var previewSize: Size

    /**
     * Written in onStop and onDestroyView and read in onResume; volatile makes each write visible
     * to the next read, whichever thread makes it.
     */
    @Volatile
    private var shouldReopenCamera = false

    internal lateinit var cameraRequest: CameraRequest

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * only carries the delayed focus runnable.
     */
    private val mainHandler = Handler()

    private lateinit var outputDirectory: File

    /**
     * Posting through the views runs the button updates on the UI thread, so this can be called
     * from camera or reader threads.
     */
    fun postButtonsState(state: Boolean) {
        binding.captureButton.post(CaptureButtonRunnable(this, state))
        binding.toggleButton.post(SecondaryButtonRunnable(this, state))
    }

    /** Writes the captured JPEG into [outputDirectory], cropped to the visible preview area when needed */
    suspend fun saveResult(result: CapturedImage): File = suspendCoroutine { cont ->
        when (result.format) {
            // Both JPEG formats keep the compressed file in plane 0; the bytes are copied out so
            // they can be decoded more than once.
            ImageFormat.JPEG, ImageFormat.DEPTH_JPEG -> {
                val buffer = result.image.planes[0].buffer
                val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }
                val width = result.image.width
                val height = result.image.height

                // A square request whose capture is already square needs no cropping, so the whole
                // JPEG is decoded.
                val bitmap: Bitmap? = if (cameraRequest.previewType == PreviewType.SQUARE && width == height) {
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } else {
                    val viewWidth = binding.surfaceView.width.toFloat()
                    val viewHeight = binding.surfaceView.height.toFloat()

                    // In the 90/270 cases the view's width and height are used as they are;
                    // otherwise they are swapped. A null orientation value counts as neither case
                    // and takes the swapped branch.
                    val viewRect = if (relativeOrientation.value.let { it == 90 || it == 270 }) {
                        RectF(0f, 0f, viewWidth, viewHeight)
                    } else {
                        RectF(0f, 0f, viewHeight, viewWidth)
                    }

                    // For non-square previews the crop is the part of the surface view left
                    // visible by its translation. For example, translationX 0, translationY -100
                    // and a 1080×1920 view give (0, 100, 1080, 1820): 100 px is trimmed at the top
                    // and at the bottom.
                    val cropRect = if (relativeOrientation.value.let { it == 90 || it == 270 }) {
                        if (cameraRequest.previewType == PreviewType.SQUARE) {
                            RectF(binding.overlayView.cropRectF)
                        } else {
                            RectF(
                                -binding.surfaceView.translationX,
                                -binding.surfaceView.translationY,
                                binding.surfaceView.translationX + viewWidth,
                                binding.surfaceView.translationY + viewHeight
                            )
                        }
                    } else {
                        if (cameraRequest.previewType == PreviewType.SQUARE) {
                            RectF(binding.overlayView.landscapeCropRectF)
                        } else {
                            RectF(
                                -binding.surfaceView.translationY,
                                -binding.surfaceView.translationX,
                                binding.surfaceView.translationY + viewHeight,
                                binding.surfaceView.translationX + viewWidth
                            )
                        }
                    }

                    // Converts view pixels to image pixels. For example, an image height of 3000
                    // and a previewAwareHeight of 1500 give a scale of 2.
                    val scale = height.toFloat() / binding.surfaceView.previewAwareHeight

                    // Transformation for the EXIF orientation value of the capture
                    val matrix = Matrix()
                    // The cases follow the EXIF orientation values 2–8: flips, 180° turns and 90°
                    // turns combined with mirroring. Value 1 or any other value leaves the
                    // identity matrix.
                    when (result.orientation) {
                        2 -> matrix.setScale(-1f, 1f)
                        3 -> matrix.setRotate(180f)
                        4 -> {
                            matrix.setRotate(180f)
                            matrix.postScale(-1f, 1f)
                        }
                        5 -> {
                            matrix.setRotate(90f)
                            matrix.postScale(-1f, 1f)
                        }
                        6 -> matrix.setRotate(90f)
                        7 -> {
                            matrix.setRotate(-90f)
                            matrix.postScale(-1f, 1f)
                        }
                        8 -> matrix.setRotate(-90f)
                    }

                    // Maps the view rectangles into image coordinates
                    val inverse = Matrix()
                    // Inverting the orientation transform takes the on-screen rectangles back into
                    // the unrotated JPEG's frame, and the scale then turns them into image pixels.
                    matrix.invert(inverse)
                    inverse.postScale(scale, scale)
                    val mappedViewRect = RectF(viewRect)
                    val mappedCropRect = RectF(cropRect)
                    inverse.mapRect(mappedViewRect)
                    inverse.mapRect(mappedCropRect)
                    // A rotation can leave the mapped rectangles at negative coordinates, for
                    // example after a -90° inverse. Translating by the mapped view rectangle's
                    // top-left re-anchors both rectangles so that the crop is relative to the
                    // image's own origin.
                    inverse.reset()
                    inverse.setTranslate(-mappedViewRect.left, -mappedViewRect.top)
                    inverse.mapRect(mappedViewRect)
                    inverse.mapRect(mappedCropRect)
                    viewRect.set(mappedViewRect.left, mappedViewRect.top, mappedViewRect.right, mappedViewRect.bottom)
                    cropRect.set(mappedCropRect.left, mappedCropRect.top, mappedCropRect.right, mappedCropRect.bottom)

                    // Only the crop region is decoded, so the full-resolution bitmap is never held
                    // in memory. roundOut widens the float rectangle to whole pixels that enclose
                    // it, so no edge pixel is lost, and the decoder is recycled once the region
                    // has been returned.
                    val decoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.size, true)
                    val rect = Rect()
                    cropRect.roundOut(rect)
                    decoder.decodeRegion(rect, null).also { decoder.recycle() }
                }

                // Quality 100 keeps re-encoding loss as low as possible. An IOException from
                // creating or writing the file resumes the caller with that exception instead of a
                // file.
                try {
                    val output = createImageFile(outputDirectory, "jpg")
                    BufferedOutputStream(FileOutputStream(output)).use { stream ->
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    cont.resume(output)
                } catch (ex: IOException) {
                    cont.resumeWithException(ex)
                }
            }
            else -> {
                // Any format other than the two JPEG variants fails the suspended call.
                cont.resumeWithException(RuntimeException("Unknown image format: ${result.image.format}"))
            }
        }
    }

    /** Captures a still image from the running capture session */
    suspend fun takePhoto(): CapturedImage = suspendCoroutine { cont ->
        // Drops images left in the reader from earlier captures
        while (imageReader.acquireNextImage()?.also { it.close() } != null) {
        }

        // The queue's capacity equals the reader's maxImages, so it can hold every image the
        // reader can have open at once.
        val imageQueue = ArrayBlockingQueue<Image>(IMAGE_BUFFER_SIZE)
        imageReader.setOnImageAvailableListener(ImageAvailableListener(imageQueue), imageReaderHandler)

        // The still request targets only the reader surface, so this single capture does not also
        // draw to the preview surface.
        val captureRequest = captureSession.device.createCaptureRequest(
            CameraDevice.TEMPLATE_STILL_CAPTURE
        ).apply {
            addTarget(imageReader.surface)
        }

        // The continuation is handed to TakePhotoCaptureCallback together with the queue; nothing
        // in this method resumes it itself.
        captureSession.capture(
            captureRequest.build(),
            TakePhotoCaptureCallback(this@ImageCameraFragment, cont, imageQueue),
            cameraHandler
        )
    }

    /**
     * Both buttons are switched together; onViewCreated turns them off and initializeCamera turns
     * them back on once the preview is running.
     */
    internal fun setCaptureEnabled(enabled: Boolean){
        binding.captureButton.isEnabled = enabled
        binding.toggleButton.isEnabled = enabled
    }

    /**
     * Reports the FAILED return type through the activity result and closes the host activity; it
     * does nothing when the fragment is not attached.
     */
    private fun finishWithFailure() {
        val intent = Intent()
        intent.putExtra(
            IMAGE_CAMERA_LIB_RETURN_TYPE,
            ImageCameraLibReturnTypes.FAILED
        )
        activity?.setResult(
            FAILED_RESULT_CODE,
            intent
        )
        activity?.finish()
    }

    /** Creates a [File] named with the current date and time */
    private fun createImageFile(filename: File, extension: String): File {
        // Locale.US keeps the digits ASCII whatever the device locale is. Millisecond precision
        // means two captures get the same name only if they happen within the same millisecond.
        val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)
        return File(filename, "IMG_${sdf.format(Date())}.$extension")
    }

    @JvmName("cameraManagerInstance")
    private fun getCameraManager(): CameraManager = cameraManager

    /**
     * Runs on the main dispatcher inside lifecycleScope, so the work is cancelled along with the
     * fragment's lifecycle. CameraStateCallback receives the cancellable continuation and the
     * camera id, and any exception while opening ends the activity with a failure.
     */
    internal fun initializeCamera() = lifecycleScope.launch(Dispatchers.Main) {
        // Open the selected camera
        cameraDevice = try {
            val manager = getCameraManager()
            val id = cameraId
            suspendCancellableCoroutine<CameraDevice> { cont ->
                manager.openCamera(id, CameraStateCallback(cont, this@ImageCameraFragment, id), cameraHandler)
            }
        } catch (ex: Exception) {
            finishWithFailure()
            return@launch
        }

        // JPEG output size with the preview's aspect ratio, at least 1080 px on each side if one exists
        val aspectRatio = previewSize.width.toFloat() / previewSize.height
        val outputSizes = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            .getOutputSizes(ImageFormat.JPEG)
        // Sizes within ±0.01 of the preview ratio are kept, ordered by SizeComparator, and the
        // first with both sides ≥ 1080 wins. For example, with a 1440×1080 preview (1.333),
        // 4032×3024 passes the filter while 1920×1080 (1.778) is dropped. If nothing qualifies,
        // previewSize is used.
        val captureSize = outputSizes
            .filter {
                it.width.toFloat() / it.height < aspectRatio + 0.01f &&
                        it.width.toFloat() / it.height > aspectRatio - 0.01f
            }
            .sortedWith(SizeComparator())
            .firstOrNull { it.width >= 1080 && it.height >= 1080 } ?: previewSize

        // Creates list of Surfaces where the camera will output frames
        imageReader = ImageReader.newInstance(
            captureSize.width, captureSize.height,
            ImageFormat.JPEG, IMAGE_BUFFER_SIZE
        )

        // A session can only send frames to the surfaces it was created with, so the reader's
        // surface must be listed here for the later still request in takePhoto to target it.
        val targets = listOf(binding.surfaceView.holder.surface, imageReader.surface)

        // Start a capture session using our open camera and list of Surfaces where frames will go
        captureSession = try {
            // The device is copied to a local val so that the callback lambda captures a stable
            // reference.
            val device = cameraDevice
            suspendCoroutine<CameraCaptureSession> { cont ->
                device.createCaptureSession(targets, CaptureSessionCallback(cont, device), cameraHandler)
            }
        } catch (ex: Exception) {
            finishWithFailure()
            return@launch
        }

        // The repeating request targets only the preview surface, so the ImageReader receives
        // frames only from explicit still captures.
        val captureRequest = cameraDevice.createCaptureRequest(
            CameraDevice.TEMPLATE_PREVIEW
        ).apply {
            addTarget(binding.surfaceView.holder.surface)
        }.build()

        // This will keep sending the capture request as frequently as possible until the
        // session is torn down or session.stopRepeating() is called
        captureSession.setRepeatingRequest(captureRequest, null, cameraHandler)

        setCaptureEnabled(true)

        // The capture click handler is attached only once the session exists, since takePhoto
        // needs both captureSession and imageReader to be set.
        binding.captureButton.setOnClick(CaptureButtonClickHandler(this@ImageCameraFragment))
    }

    /**
     * For square previews the overlay is given the same ratio, and the surface is shifted up by
     * the overlay's upper band. saveResult reads the overlay's crop rectangles in this mode
     * instead of the surface translation.
     */
    private fun updatePreviewAspectRatio() {
        binding.surfaceView.setAspectRatio(previewSize.width, previewSize.height)

        if (cameraRequest.previewType == PreviewType.SQUARE) {
            binding.overlayView.setAspectRatio(
                previewSize.width,
                previewSize.height
            )
            binding.surfaceView.translationY =
                -binding.overlayView.upperRectBottom
        }
    }

    /**
     * If PreviewSizes.select throws, the activity is finished and the surface buffer size is left
     * unchanged.
     */
    private fun selectPreviewSize() {
        try {
            previewSize = PreviewSizes.select(
                cameraCharacteristics,
                SurfaceHolder::class.java,
                null,
                cameraRequest.previewType
            )
        } catch (ex: Exception) {
            finishWithFailure()
            return
        }

        // Fixes the surface buffer at the chosen preview size instead of letting it follow the
        // view's layout size.
        binding.surfaceView.holder.setFixedSize(
            previewSize.width,
            previewSize.height
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getParcelable<CameraRequest>(CAMERA_REQUEST_BUNDLE_KEY)?.let { cameraRequest ->
                this.cameraRequest = cameraRequest

                // Maps the requested lens facing to a camera id; a null result leaves cameraId as
                // it was.
                getCameraManager().getCameraId(this.cameraRequest.cameraFacing.lensFacing)?.let { id ->
                    cameraId = id
                }

                if (cameraId.isNotEmpty()) {
                    cameraCharacteristics = getCameraManager().getCameraCharacteristics(cameraId)
                }
            }
        }

        // Fails when the arguments held no CameraRequest or no camera matched its facing.
        if(!::cameraRequest.isInitialized || cameraId.isEmpty()){
            val intent = Intent()
            intent.putExtra(
                IMAGE_CAMERA_LIB_RETURN_TYPE,
                ImageCameraLibReturnTypes.FAILED
            )
            activity?.setResult(
                FAILED_RESULT_CODE,
                intent
            )
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_camera, container, false)
        // The root takes focus as soon as it is created; ViewFocusRunnable follows 300 ms later
        // and is cancelled in onDestroyView if it is still pending.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        mainHandler.postDelayed(ViewFocusRunnable(this), 300L)

        return binding.root
    }

    override fun onDestroy() {
        // quitSafely lets messages that are already due finish and then stops the loopers, so any
        // callback still queued for a closing camera is delivered before the threads end.
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears the reopen flag and drops every pending message on all three handlers, so nothing
        // queued can reach the binding once the view is gone.
        shouldReopenCamera = false

        mainHandler.removeCallbacksAndMessages(null)
        cameraHandler.removeCallbacksAndMessages(null)
        imageReaderHandler.removeCallbacksAndMessages(null)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        UXCam.tagScreenName("ImageCameraFragment")

        // Reopening happens only after onStop has closed the camera; the first open is triggered
        // from the surface callback instead.
        if (shouldReopenCamera) {
            shouldReopenCamera = false
            initializeCamera()
        }
    }

    override fun onStop() {
        super.onStop()
        // If the camera never opened, reading a lateinit property throws and the catch swallows
        // it; if cameraDevice throws, imageReader.close is skipped. shouldReopenCamera is set in
        // every case.
        try {
            cameraDevice.close()
            imageReader.close()
        } catch (ex: Exception) {
        }
        shouldReopenCamera = true
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UXCam.occludeSensitiveView(binding.surfaceView)

        // The failure branch runs only when both checks hold, that is, when the characteristics
        // are missing and the id is empty.
        if(!::cameraCharacteristics.isInitialized && cameraId.isEmpty()){
            activity?.snackbar(R.string.camera_stopped)

            val intent = Intent()
            intent.putExtra(
                IMAGE_CAMERA_LIB_RETURN_TYPE,
                ImageCameraLibReturnTypes.FAILED
            )
            activity?.setResult(
                FAILED_RESULT_CODE,
                intent
            )
            activity?.finish()
        }
        else {
            // When the request already carries a saveUri, the action button is hidden.
            if(cameraRequest.saveUri != null){
                binding.actionButton.visibility = View.GONE
            }

            // Square captures go to the cache directory. Other captures go to a named folder in
            // the first external media directory, falling back to filesDir when there is none or
            // the folder could not be created.
            outputDirectory = (
                    if (cameraRequest.previewType == PreviewType.SQUARE) {
                        requireContext().applicationContext.cacheDir
                    } else {
                        val context = requireContext().applicationContext

                        val externalMediaDir = context.externalMediaDirs.firstOrNull()?.let {
                            File(it, context.getString(R.string.imagecameralib_folder)).apply { mkdirs() }
                        }
                        if (externalMediaDir != null && externalMediaDir.exists()) externalMediaDir else context.filesDir
                    }
                    )

            // Observing with viewLifecycleOwner stops orientation updates once the view is
            // destroyed.
            relativeOrientation =
                RelativeOrientationLiveData(requireContext(), cameraCharacteristics)
            relativeOrientation.observe(viewLifecycleOwner, OrientationObserver)

            binding.surfaceView.setPreviewType(cameraRequest.previewType)

            setCaptureEnabled(false)

            binding.toggleButton.setOnClickListener(ToggleClickListener(this, 1))
            binding.actionButton.setOnClickListener(ActionClickListener(this, 2))
            selectPreviewSize()

            // surfaceCreated sizes the views before PreviewRunnable is posted. surfaceDestroyed
            // unregisters this callback, so a surface created later will not trigger it again.
            binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                    updatePreviewAspectRatio()
                    view.post(PreviewRunnable(this@ImageCameraFragment, 1))
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    holder.removeCallback(this)
                }
            })
        }
    }

    /**
     * IMAGE_BUFFER_SIZE is shared by the reader's maxImages and the capture queue's capacity, so
     * the two stay equal.
     */
    companion object {
        private val FAILED_RESULT_CODE = 0
        private const val IMAGE_BUFFER_SIZE = 3
        private const val IMAGE_CAMERA_LIB_RETURN_TYPE = "imageCameraLibReturnType"
        private const val CAMERA_REQUEST_BUNDLE_KEY = "CAMERA_REQUEST_BUNDLE"
    }
}
