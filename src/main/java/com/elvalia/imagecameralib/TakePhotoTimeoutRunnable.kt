/*
 * Resumes a waiting capture continuation with the stored TimeoutException when run, making that
 * capture fail as timed out.
 */
package com.elvalia.imagecameralib

import imagecamera.CapturedImage
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class TakePhotoTimeoutRunnable(
    val continuation: Continuation<CapturedImage>,
    val exception: TimeoutException
) : Runnable {

    override fun run() {
        continuation.resumeWithException(exception)
    }
}
