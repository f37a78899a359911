/*
 * Hosts a full-screen camera screen: on first creation it checks the camera permission, asking for
 * it if needed, and then posts a DelayedRunnable onto the container view after a short delay. If
 * permission is denied, or back is pressed with no fragments on the back stack, it finishes with
 * RESULT_CANCELED and an extra naming the reason. The container view is set in onCreate and used
 * by the posting helper and the immersive-mode handler, so it must be assigned before either runs.
 */
package com.elvalia.imagecameralib

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagecameralib.utils.ImageCameraLibReturnTypes

import imagecamera.DelayedRunnable

class ImageCameraActivity : AppCompatActivity() {

    override fun onBackPressed() {
        // RESULT_CANCELED is 0, so this branch runs only when the fragment back stack is empty;
        // otherwise the default handling pops the top fragment.
        if (supportFragmentManager.backStackEntryCount == RESULT_CANCELED) {
            returnResult(resultCode = RESULT_CANCELED,
                imageCameraLibReturnType = ImageCameraLibReturnTypes.BACK_PRESSED)
        } else {
            super.onBackPressed()
        }
    }

    private fun returnResult(
        resultCode: Int,
        imageCameraLibReturnType: ImageCameraLibReturnTypes
    ) {
        val resultIntent = Intent()
        resultIntent.putExtra("imageCameraLibReturnType", imageCameraLibReturnType)
        // The result is set before finish() so the calling activity receives it.
        setResult(resultCode, resultIntent)
        finish()
    }

    // Activity Methods Start
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_camera)

        // This is assigned before the early return so container is initialized on recreation too,
        // when onWindowFocusChanged still reads it.
        container = findViewById(R.id.container)

        // On recreation the permission check and posting are skipped, so they run only on first
        // creation.
        if (savedInstanceState != null) {
            return
        }

        if (isAllGranted(Permission.CAMERA)) {
            postWithDelay(this@ImageCameraActivity)
        } else {
            askForPermissions(Permission.CAMERA) { result ->
                if (result.isAllGranted(Permission.CAMERA)) {
                    postWithDelay(this@ImageCameraActivity)
                }
                else {
                    returnResult(resultCode = RESULT_CANCELED,
                        imageCameraLibReturnType = ImageCameraLibReturnTypes.PERMISSION_DENIED)
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // These flags are applied again on each focus gain to keep the screen full-screen.
            container.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        }
    }

    // Activity Methods End
    companion object {

        const val RESULT_CANCELED = 0

        // Posts the delayed runnable on the container after the given delay
        fun postWithDelay(
            activity: ImageCameraActivity,
            delay: Long = 50L
        ) {
            // The delay defaults to 50 ms.
            activity.container.postDelayed(DelayedRunnable(activity, 0), delay)
        }
    }

    lateinit var container: FrameLayout
}
