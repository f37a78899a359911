/*
 * Drives the image share screen under Robolectric with a 4000x3000 JPEG that is written to the
 * cache before each test. Each test launches the activity with the photo path and finds the share
 * fragment in its container. It then clicks that fragment's buttons. The zoom test waits on the
 * child fragment manager for the viewer and its decoded bitmap, while the other test reads the
 * intents and result code recorded by the activity shadow.
 */
package com.elvalia.imagesharelib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ImageShareActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var photo: File

    @Before
    fun writePhoto() {
        // The file is rewritten before each test, so every launch sees the same 4000x3000 image.
        photo = File(app.cacheDir, "share_photo.jpg")
        ImageIO.write(BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "jpg", photo)
    }

    private fun launch(): ActivityController<ImageShareActivity> {
        val controller = Robolectric.buildActivity(ImageShareActivity::class.java, ImageShareActivity.getIntent(app, photo.absolutePath))
        // The theme is set before setup(), because setup() runs onCreate, which inflates the
        // layout with it.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup()
    }

    private fun waitUntil(done: () -> Boolean) {
        // The wait is bounded by ten seconds of real time. Each pass sleeps 20 ms so other threads
        // can run, then advances the main looper by 200 ms of virtual time. The final assert turns
        // a timeout into a test failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertTrue(done())
    }

    /**
     * The cast is unchecked, so any other fragment in fragmentContainer throws ClassCastException.
     */
    private fun shareFragmentOf(activity: ImageShareActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ImageShareFragment

    @Test
    fun viewerShowsTheFileBoundedNear1500AndBackClosesIt() {
        val activity = launch().get()
        val share = shareFragmentOf(activity)
        assertEquals(photo.absolutePath, share.filePath)

        share.binding.buttonZoom.performClick()
        waitUntil { share.childFragmentManager.findFragmentById(R.id.container_preview) is ImageViewerFragment }
        val viewer = share.childFragmentManager.findFragmentById(R.id.container_preview) as ImageViewerFragment
        waitUntil { viewer.binding.imageViewPreview.drawable is BitmapDrawable }
        val shown = (viewer.binding.imageViewPreview.drawable as BitmapDrawable).bitmap
        // Each side is halved (4000 to 2000, 3000 to 1500), so the 4:3 ratio is kept.
        assertEquals(2000, shown.width)
        assertEquals(1500, shown.height)
        assertEquals(android.view.View.GONE, viewer.binding.progress.visibility)

        // Back must pop only the viewer from the child fragment manager; the activity stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { share.childFragmentManager.findFragmentById(R.id.container_preview) == null }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun homeGoesToMainActivityWithClearTopAndTheOptionalActionFinishesWith1001() {
        val activity = launch().get()
        val share = shareFragmentOf(activity)

        share.binding.homeButton.performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP is a single bit, so a non-zero AND proves it is set whatever
        // other flags are present.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        share.binding.options.performClick()
        assertTrue(activity.isFinishing)
        // The options button finishes the activity with result code 1001, and the next line checks
        // that this is not RESULT_OK.
        assertEquals(1001, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultCode != Activity.RESULT_OK)
    }
}
