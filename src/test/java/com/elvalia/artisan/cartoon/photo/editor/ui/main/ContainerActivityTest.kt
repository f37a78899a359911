/*
 * Launches ContainerActivity with onboarding state cleared and walks it through the onboarding
 * pages, the continue button and the paywall, then checks that a later launch opens the feed.
 * Along the way it checks that destroying the activity ends the player's playback thread. idle()
 * drains the main looper after each step so that fragment transactions have run before they are
 * asserted.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main.FeedFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.onboarding.OnboardingFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): ActivityController<ContainerActivity> {
        // setup() takes the activity through create, start and resume before the looper is
        // drained.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, Intent(app, ContainerActivity::class.java)).setup()
        idle()
        return controller
    }

    @Test
    fun onboardingPagesThenPaywallForANonBuyerThenTheFeed() {
        // Clearing the onboarding preferences makes the launch show onboarding.
        app.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE).edit().clear().commit()

        // The raw ids the activity and the onboarding read are pinned to these resources.
        assertEquals(app.getString(R.string.app_open_ad_id_highest), app.getString(2131886186))
        assertEquals(app.getString(R.string.app_open_ad_id_high), app.getString(2131886185))

        val controller = launch()
        val activity = controller.get()
        val onboarding = activity.navigator.getCurrentFragment() as OnboardingFragment
        val pages = onboarding.binding.recyclerView
        // Raw ints passed as MeasureSpecs decode to the UNSPECIFIED mode with those sizes, which
        // is enough for the pager to bind its first page.
        pages.measure(1080, 1920)
        pages.layout(0, 0, 1080, 1920)
        assertEquals(4, pages.adapter!!.itemCount)
        val firstPage = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.onboarding_title), firstPage.findViewById<TextView>(R.id.onboardingTitle).text.toString())
        assertEquals(app.getString(R.string.onboarding_text_1), firstPage.findViewById<TextView>(R.id.onboardingText).text.toString())

        // Continue goes straight to the paywall and persists KEY_ONBOARDING_SHOWN as true.
        onboarding.binding.buttonContinue.performClick()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)
        assertTrue(
            app.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE).getBoolean("KEY_ONBOARDING_SHOWN", false)
        )

        // The thread is captured before destroy, because the player may not be reachable
        // afterwards.
        val playbackThread = activity.player.playbackLooper.thread
        assertTrue(playbackThread.isAlive)
        controller.pause().stop().destroy()
        // Waits up to 10 s for the thread to end. If it is still alive, the player was not
        // released on destroy.
        playbackThread.join(10_000)
        assertFalse(playbackThread.isAlive)

        val again = launch()
        // The persisted flag sends the second launch to the feed.
        assertTrue(again.get().navigator.getCurrentFragment() is FeedFragment)
        again.pause().stop().destroy()
    }
}
