/*
 * Pairs a finished camera2 still capture with its frame from the image reader, and resumes a
 * waiting coroutine with that frame as a CapturedImage. When the capture completes, a 5-second
 * timeout posted on the fragment's reader handler races a coroutine that drains imageQueue until a
 * frame matches, and an AtomicBoolean decides which of the two resumes. The callback reads
 * imageReader, relativeOrientation, cameraCharacteristics and the overlay animation from the
 * fragment. It also clears the reader's image listener once a frame has been chosen.
 */
package com.elvalia.imagecameralib

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ExifInterface
import android.media.Image
import android.os.Build
import androidx.lifecycle.lifecycleScope
import imagecamera.CapturedImage
import kotlinx.coroutines.launch
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TakePhotoCaptureCallback(
    private val fragment: ImageCameraFragment,
    private val continuation: Continuation<CapturedImage>,
    private val imageQueue: ArrayBlockingQueue<Image>
) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult
    ) {
        super.onCaptureCompleted(session, request, result)

        // The sensor timestamp of this result is the key used to tell this capture's frame apart
        // from older frames still waiting in the queue.
        val resultTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)
        val exc = TimeoutException("Image dequeuing took too long")
        // compareAndSet from false to true succeeds for just one caller, so the continuation is
        // resumed at most once, either with the image or with the exception.
        val resumed = AtomicBoolean(false)
        val timeoutRunnable = Runnable {
            if (resumed.compareAndSet(false, true)) continuation.resumeWithException(exc)
        }

        // After 5000 ms with no resume, the handler fails the continuation with the
        // TimeoutException, but the coroutine below keeps waiting on the queue.
        fragment.imageReaderHandler.postDelayed(timeoutRunnable, 5000L)

        // Loop in the coroutine's context until an image with matching timestamp comes
        fragment.lifecycleScope.launch(continuation.context) {
            // take blocks the coroutine's thread until an image is in the queue.
            var image = imageQueue.take()

            // Below Android Q, or when the frame is DEPTH_JPEG, the first image taken is used
            // without a timestamp check. Otherwise each frame with another timestamp is closed so
            // the reader can reuse its buffer.
            while (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && image.format != ImageFormat.DEPTH_JPEG &&
                image.timestamp != resultTimestamp
            ) {
                image.close()
                image = imageQueue.take()
            }

            // The timeout is removed; resumed lets only the first of it and the image resume the
            // continuation.
            fragment.imageReaderHandler.removeCallbacks(timeoutRunnable)
            // Detaching the listener stops new frames from being queued, so the flush below can
            // drain what is left.
            fragment.imageReader.setOnImageAvailableListener(null, null)

            // Flush the queue so there are no more images
            while (imageQueue.size > 0) {
                imageQueue.take().close()
            }

            // A null relative orientation counts as 0 degrees.
            val imageOrientation = fragment.relativeOrientation.value ?: 0

            val lensFacing = fragment.cameraCharacteristics[CameraCharacteristics.LENS_FACING]

            // Front-lens frames are mirrored, so each rotation maps to its flipped EXIF variant.
            // For example, 90 on the back lens gives ROTATE_90, 90 on the front lens gives
            // TRANSPOSE, and any angle other than 0, 90, 180 or 270 gives UNDEFINED.
            val isYReversed = lensFacing == CameraCharacteristics.LENS_FACING_FRONT

            // Map the relative rotation and mirroring to an EXIF orientation value
            val exifOrientation = when {
                imageOrientation == 0 && !isYReversed -> ExifInterface.ORIENTATION_NORMAL
                imageOrientation == 0 && isYReversed -> ExifInterface.ORIENTATION_FLIP_HORIZONTAL
                imageOrientation == 180 && !isYReversed -> ExifInterface.ORIENTATION_ROTATE_180
                imageOrientation == 180 && isYReversed -> ExifInterface.ORIENTATION_FLIP_VERTICAL
                imageOrientation == 270 && isYReversed -> ExifInterface.ORIENTATION_TRANSVERSE
                imageOrientation == 90 && !isYReversed -> ExifInterface.ORIENTATION_ROTATE_90
                imageOrientation == 90 && isYReversed -> ExifInterface.ORIENTATION_TRANSPOSE
                imageOrientation == 270 && !isYReversed -> ExifInterface.ORIENTATION_ROTATE_270
                else -> ExifInterface.ORIENTATION_UNDEFINED
            }

            // The matched image is passed on in the CapturedImage, or closed when the timeout came
            // first.
            if (resumed.compareAndSet(false, true)) continuation.resume(
                CapturedImage(
                    image = image,
                    captureResult = result,
                    orientation = exifOrientation,
                    format = fragment.imageReader.imageFormat
                )
            ) else image.close()
        }
    }

    override fun onCaptureStarted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        timestamp: Long,
        frameNumber: Long
    ) {
        super.onCaptureStarted(session, request, timestamp, frameNumber)
        // The fragment's animationTask runs on the UI thread through the overlay view as soon as
        // exposure starts, before the image has arrived.
        fragment.binding.overlayView.post(fragment.animationTask)
    }
}
