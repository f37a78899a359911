/*
 * Robolectric test of the bottom dialog that promotes one feature. The dialog reads a single
 * Parcelable PromoteFeatureItem holding drawables, title and button string resources and a raw
 * colour int, and renders them. Just showing it sends one SELECT_CONTENT event marked "shown".
 * Pressing the container returns true under KEY_RESULT_SELECTED as a fragment result on
 * REQUEST_KEY and dismisses the dialog. The capturing analytics reporter is put into the shared
 * reporters map for the test and removed in tearDown.
 */
package com.elvalia.dialogslib.promotefeaturebottom

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elvalia.artisan.cartoon.photo.editor.R
import com.google.android.material.imageview.ShapeableImageView
import net.elvalia.analyticslib.EventType
import net.elvalia.analyticslib.ReporterType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoteFeatureBottomDialogFragmentTest {

    @After
    fun tearDown() {
        // The reporter map outlives the test, so the fake is dropped here to keep it from
        // collecting other tests' events.
        AnalyticsManager.reporters.remove(ReporterType.FIREBASE)
    }

    @Test
    fun showsItemLogsShownAndReportsButton() {
        val events = mutableListOf<AnalyticsEvent>()
        AnalyticsManager.reporters[ReporterType.FIREBASE] = object : reporter.EventReporter {
            override fun report(event: AnalyticsEvent) { events += event }
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val selected = mutableListOf<Boolean>()
        // Each result appends its Boolean, so the list shows both whether a result came and what
        // it said.
        activity.supportFragmentManager.setFragmentResultListener(PromoteFeatureBottomDialogFragment.REQUEST_KEY, activity) { _, bundle ->
            selected += bundle.getBoolean(PromoteFeatureBottomDialogFragment.KEY_RESULT_SELECTED)
        }

        val dialog = PromoteFeatureBottomDialogFragment()
        dialog.arguments = Bundle().apply {
            // Despite the key's name, the argument is one item and not an array. The last field is
            // a colour value, Color.RED, not a colour resource id.
            putParcelable(
                "KEY_BUNDLE_ACTION_ARRAY",
                PromoteFeatureItem(R.drawable.dialogslib_ic_edit_tool, R.drawable.dialogslib_ic_edit_tool, R.string.magic, R.string.dialogslib_update_install, Color.RED)
            )
        }
        dialog.show(activity.supportFragmentManager, "promote")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        // Only a non-null drawable is checked; which of the two drawable fields fills this view is
        // not asserted.
        assertNotNull(view.findViewById<ShapeableImageView>(R.id.image).drawable)
        assertEquals("Magic", view.findViewById<TextView>(R.id.promoteTitle).text.toString())
        val buttonText = view.findViewById<TextView>(R.id.promoteButtonText)
        assertEquals("Install", buttonText.text.toString())
        // The raw colour int is applied to the text unchanged.
        assertEquals(Color.RED, buttonText.currentTextColor)
        // Exactly one event by now means opening reports "shown" once and nothing else.
        assertEquals(1, events.size)
        assertEquals(EventType.SELECT_CONTENT, events[0].type)
        assertEquals("promote_feature_bottom", events[0].params!!.toBundle().getString("event_name"))
        assertEquals("shown", events[0].params!!.toBundle().getString("item_id"))

        // Pressing anywhere on the container counts as selecting the feature.
        view.findViewById<android.view.View>(R.id.container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), selected)
        // The dialog dismisses itself once the result is sent.
        assertNull(activity.supportFragmentManager.findFragmentByTag("promote"))
    }
}
