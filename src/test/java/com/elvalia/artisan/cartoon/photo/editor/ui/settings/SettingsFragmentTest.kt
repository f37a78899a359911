/*
 * Checks under Robolectric that each row of the settings screen starts the expected activity. One
 * shared controller builds a bare FragmentActivity, start() adds the fragment to it, a row is
 * clicked, and the next intent on the shadow activity is compared with a URL built from the
 * package name or a string resource. The second test clicks one row, then recreates the activity
 * twice and checks that the intent is not started again.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.settings

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elvalia.artisan.cartoon.photo.editor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFragmentTest {

    /**
     * The activity is built but not yet created, so start() can set the theme before setup().
     * After recreate(), controller.get() returns the new activity instance.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)

    private fun start(): SettingsFragment {
        // The theme has to be set before setup() runs onCreate, so the fragment's views inflate
        // with AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme)
        val fragment = SettingsFragment()
        // commitNow runs the transaction synchronously, so the fragment's view and binding exist
        // when start returns.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun eachRowOpensItsTarget() {
        val fragment = start()
        val activity = controller.get()
        val binding = fragment.binding
        val pkg = activity.packageName

        // nextStartedActivity removes the intent from the shadow's queue, so each call sees only
        // the intent from its own click.
        fun open(row: View): Intent {
            row.performClick()
            return shadowOf(activity).nextStartedActivity
        }

        assertEquals("https://play.google.com/store/account/subscriptions?package=$pkg",
            open(binding.subscriptionSettingsButton).dataString)
        assertEquals("market://details?id=$pkg", open(binding.rateSettingsButton).dataString)
        assertEquals(activity.getString(R.string.terms_url), open(binding.termsOfUseSettings).dataString)
        assertEquals(activity.getString(R.string.more_apps_url), open(binding.moreAppSettings).dataString)
        assertEquals(activity.getString(R.string.eula_url), open(binding.eulaSettings).dataString)
        assertEquals(activity.getString(R.string.privacy_url), open(binding.privacySettings).dataString)
        // This row is checked by action and package extra rather than by data string, because it
        // opens the system notification settings for this app.
        val notifications = open(binding.notifySettings)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.action)
        assertEquals(pkg, notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun aRowStartsItsPageOnceNotAgainOnRecreate() {
        val fragment = start()
        val activity = controller.get()
        fragment.binding.privacySettings.performClick()
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(activity).nextStartedActivity.dataString)
        // The earlier read already emptied the queue, so any intent found after the two
        // recreations would have been replayed by the recreation itself.
        controller.recreate()
        controller.recreate()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
