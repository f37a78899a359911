/*
 * Robolectric test of ProBottomDialog, which reads a Serializable ProDialogConfig from its
 * arguments and shows a title, one text row per benefit and two button labels. A press on either
 * button is reported as a fragment result under REQUEST_KEY, with a string under KEY_RESULT saying
 * which button was pressed, and the dialog then dismisses itself. A null config makes the dialog
 * close on its own.
 */
package com.elvalia.dialogslib.pro

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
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
class ProBottomDialogTest {

    @Test
    fun showsConfigAndReportsEachButton() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val results = mutableListOf<String?>()
        // The listener is tied to the activity's lifecycle, so results are delivered while the
        // resumed test activity is started.
        activity.supportFragmentManager.setFragmentResultListener(ProBottomDialog.REQUEST_KEY, activity) { _, bundle ->
            results += bundle.getString(ProBottomDialog.KEY_RESULT)
        }
        // Every instance reuses the tag "pro"; each earlier one has already been removed by the
        // time the next opens.
        fun open(config: ProDialogConfig?): ProBottomDialog {
            val dialog = ProBottomDialog()
            dialog.arguments = Bundle().apply { putSerializable("KEY_BUNDLE_PRO_CONFIG", config) }
            dialog.show(activity.supportFragmentManager, "pro")
            activity.supportFragmentManager.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }
        val config = ProDialogConfig("Cartoon Photo Editor PRO", arrayListOf("No ads", "All styles", "HD export"), "Go PRO", "Not now")

        val view = open(config).requireView()
        assertEquals("Cartoon Photo Editor PRO", view.findViewById<TextView>(R.id.proTitle).text.toString())
        val rows = view.findViewById<LinearLayout>(R.id.contentLayout)
        // The rows are built in list order, one TextView per entry, and contentLayout holds
        // nothing else.
        assertEquals(listOf("No ads", "All styles", "HD export"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        assertEquals("Go PRO", view.findViewById<TextView>(R.id.proPrimaryText).text.toString())
        assertEquals("Not now", view.findViewById<TextView>(R.id.proSecondaryText).text.toString())
        // firstLayout answers RESULT_PRIMARY and secondLayout answers RESULT_SECONDARY, as the
        // combined check below confirms.
        view.findViewById<android.view.View>(R.id.firstLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("pro"))

        open(config).requireView().findViewById<android.view.View>(R.id.secondLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One result per press, in press order: the primary from the first instance, then the
        // secondary from the second.
        assertEquals(listOf(ProBottomDialog.RESULT_PRIMARY, ProBottomDialog.RESULT_SECONDARY), results)

        // Without a config there is nothing to offer: the dialog closes itself.
        open(null)
        // Checked right after open returns, so the self-dismissal with no config has already
        // finished while the looper was idled.
        assertNull(activity.supportFragmentManager.findFragmentByTag("pro"))
    }
}
