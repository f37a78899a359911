/*
 * Robolectric test of the continue-editing dialog, which receives action names as a string-list
 * argument and shows one item per name in a RecyclerView that scrolls sideways by itself. Tapping
 * an item reports one SELECT_CONTENT analytics event carrying that action's name and then
 * dismisses the dialog. A capturing reporter is placed in the shared AnalyticsManager.reporters
 * map for the test and removed in tearDown.
 */
package com.elvalia.dialogslib.continueediting

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import net.elvalia.analyticslib.EventType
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContinueEditingDialogFragmentTest {

    @After
    fun tearDown() {
        // reporters is shared across tests, so the capturing fake must be removed or later tests
        // would report into it.
        AnalyticsManager.reporters.remove(ReporterType.FIREBASE)
    }

    @Test
    fun listsArgumentActionsScrollsAndReportsTappedAction() {
        val events = mutableListOf<AnalyticsEvent>()
        // The fake collects each reported event in order, so the test can count them and read
        // their params.
        AnalyticsManager.reporters[ReporterType.FIREBASE] = object : reporter.EventReporter {
            override fun report(event: AnalyticsEvent) { events += event }
        }

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val dialog = ContinueEditingDialogFragment()
        dialog.arguments = Bundle().apply {
            putStringArrayList("KEY_BUNDLE_ACTION_ARRAY", arrayListOf("CROP", "SEGMENT", "MAGIC", "PIP", "TEXT", "BLUR", "FX", "SKETCH"))
        }
        dialog.show(activity.supportFragmentManager, "continue")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerViewActions)
        // The list is measured and laid out at 300 by 300 by hand so that view holders exist.
        // Without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 300, 300)
        // All eight names become items, one item each.
        assertEquals(8, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        // Child 1 of the item view is its label. SEGMENT shows as "Spiral", so labels come from
        // the dialog's own mapping and not from the raw name.
        assertEquals("Spiral", (second as android.view.ViewGroup).getChildAt(1).let { (it as TextView).text.toString() })

        val before = list.computeHorizontalScrollOffset()
        // Moving the clock 500 ms forward must advance the offset, so the automatic scroll runs on
        // timed main-looper posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(list.computeHorizontalScrollOffset() > before)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
        assertEquals(EventType.SELECT_CONTENT, events[0].type)
        val params = events[0].params!!.toBundle()
        assertEquals("continue_dialog", params.getString("event_name"))
        // The event carries the raw argument name, "CROP", not the label shown on screen.
        assertEquals("CROP", params.getString("item_id"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("continue"))
    }
}
