/*
 * Robolectric test of RewardedDialogFragment opened as a child of a host fragment that implements
 * RewardedDialogListener. The dialog counts down on its watch button and, if nothing is pressed,
 * calls onWatched after about five seconds. Watch and Go PRO call the listener once each, and
 * close calls nothing. Every outcome logs a rewarded_dialog_action event with its own action value
 * and then dismisses the dialog, and opening logs rewarded_dialog_viewed with the module name as
 * its location. A capturing analytics reporter is added for the test and removed in tearDown.
 */
package com.elvalia.dialogslib.rewarded

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elvalia.artisan.cartoon.photo.editor.R
import net.elvalia.analyticslib.ReporterType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewardedlisteners.RewardedDialogListener
import java.time.Duration

/** A screen that offers a rewarded unlock: it opens the dialog as a child and hears the user's choice. */
class RewardedHostFragment : Fragment(), RewardedDialogListener {
    /**
     * The list records answers in call order, so both duplicate answers and answers that never
     * came show up in the assertions.
     */
    val answers = mutableListOf<String>()
    override fun onWatched() { answers += "watched" }
    override fun onGoPro() { answers += "pro" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedDialogFragmentTest {

    @After
    fun tearDown() {
        // The fake reporter is removed so the shared map holds no test-only entry afterwards.
        AnalyticsManager.reporters.remove(ReporterType.FIREBASE)
    }

    @Test
    fun countdownAutoWatchesAndButtonsReachTheListener() {
        val events = mutableListOf<AnalyticsEvent>()
        AnalyticsManager.reporters[ReporterType.FIREBASE] = object : reporter.EventReporter {
            override fun report(event: AnalyticsEvent) { events += event }
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The host is added with commitNow, so its childFragmentManager is usable before the first
        // dialog is shown in it.
        val host = RewardedHostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        fun open(): RewardedDialogFragment {
            val dialog = RewardedDialogFragment()
            dialog.arguments = Bundle().apply { putString("KEY_MODULE_NAME", "magic") }
            dialog.show(host.childFragmentManager, "rewarded")
            host.childFragmentManager.executePendingTransactions()
            looper.idle()
            return dialog
        }
        // Keeps only the action events, read as their action params in order, so the viewed events
        // logged on each open do not interfere.
        fun actions() = events.filter { it.name == "rewarded_dialog_action" }.map { it.params!!.toBundle().getString("action") }

        // Nobody presses anything: after 5 seconds the ad is watched.
        val view = open().requireView()
        assertEquals("Cartoon Photo Editor PRO", view.findViewById<TextView>(R.id.tvAppNamePro).text.toString())
        // The viewed event comes first, and its location is the KEY_MODULE_NAME argument.
        assertEquals("rewarded_dialog_viewed", events[0].name)
        assertEquals("magic", events[0].params!!.toBundle().getString("location"))
        val watch = view.findViewById<TextView>(R.id.tvWatch)
        // The text is read at 2 s and at 3 s. A smaller later string means the count went down;
        // the string comparison holds because the remaining seconds stay single-digit.
        looper.idleFor(Duration.ofMillis(2000))
        val early = watch.text.toString()
        looper.idleFor(Duration.ofMillis(1000))
        assertTrue("${watch.text} after $early", early.startsWith("Watch (") && watch.text.toString() < early)
        // At 4.9 s nothing has been answered; by 5.1 s onWatched has been called.
        looper.idleFor(Duration.ofMillis(1900))
        assertEquals(emptyList<String>(), host.answers)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(listOf("watched"), host.answers)
        // The automatic watch logs "oto_watch", which is kept apart from a pressed "watch".
        assertEquals(listOf("oto_watch"), actions())
        assertNull(host.childFragmentManager.findFragmentByTag("rewarded"))

        // Watch pressed at once: one answer, the countdown does not answer again.
        open().requireView().findViewById<TextView>(R.id.tvWatch).performClick()
        // Six more seconds add only one "watched", so dismissing by a press also stops the
        // countdown.
        looper.idleFor(Duration.ofMillis(6000))
        assertEquals(listOf("watched", "watched"), host.answers)

        // Go PRO.
        open().requireView().findViewById<android.view.View>(R.id.proHolder).performClick()
        // Go PRO calls onGoPro, and the stopped countdown adds no "watched".
        looper.idleFor(Duration.ofMillis(6000))
        assertEquals(listOf("watched", "watched", "pro"), host.answers)

        // Closed: the listener hears nothing.
        open().requireView().findViewById<android.view.View>(R.id.imgCancel).performClick()
        // Closing calls neither listener method, even after the countdown period has passed.
        looper.idleFor(Duration.ofMillis(6000))
        assertEquals(listOf("watched", "watched", "pro"), host.answers)
        // One action per dialog, in the order the four dialogs were opened.
        assertEquals(listOf("oto_watch", "watch", "go_pro", "close"), actions())
        assertNull(host.childFragmentManager.findFragmentByTag("rewarded"))
    }
}
