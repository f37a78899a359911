/*
 * Checks that AdSplashActivity ignores back presses and finishes itself exactly 800 ms after
 * onCreate, as measured on the clock of Robolectric's paused main looper.
 */
package com.elvalia.ads

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdSplashActivityTest {

    @Test
    fun theSplashStays800MsIgnoringBackThenCloses() {
        // Captured before setup, so the deadline is counted from creation and not from after setup
        // has advanced the clock.
        val created = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(AdSplashActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        // setup() itself lets a frame's time pass; the 800 ms count from onCreate
        val looper = shadowOf(Looper.getMainLooper())
        // Advances to 799 ms after creation, one short of the deadline; for example, if setup
        // already used 16 ms, this idles for 783 ms.
        looper.idleFor(Duration.ofMillis(created + 799 - SystemClock.uptimeMillis()))
        assertFalse(activity.isFinishing)
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(activity.isFinishing)
    }
}
