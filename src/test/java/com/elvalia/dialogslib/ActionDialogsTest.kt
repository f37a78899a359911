/*
 * Robolectric tests that open two kinds of bottom dialog inside a real FragmentActivity and check
 * what they render and how they report a press. The basic dialog gets its text and colours from a
 * Parcelable config in its arguments and answers through a listener object set on the fragment.
 * The action sheet answers through a result listener registered beforehand under a request key.
 * Each test follows the same cycle: open, flush the fragment transaction, idle the main looper,
 * click, then check the recorded answers and that the dialog has left the fragment manager. Each
 * test opens a second, fresh instance, which checks that a second dialog still reports after the
 * first has been dismissed.
 */
package com.elvalia.dialogslib

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetData
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetDialogFragment
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetResult
import com.elvalia.dialogslib.basic.BasicActionBottomDialogFragment
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.basic.BasicDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionDialogsTest {

    /**
     * The theme is set on the not-yet-created activity because setup() then runs its create, start
     * and resume steps, and the dialogs' layouts need the app theme's attributes when they
     * inflate.
     */
    private fun activity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun basicDialogShowsConfigAndReportsBothButtons() {
        val activity = activity()
        val answers = mutableListOf<String>()
        // Each call builds a new config and a new fragment, so the second open never touches the
        // dismissed instance.
        fun open(): BasicActionBottomDialogFragment {
            // As EditFragment's discard prompt opens it.
            val config = BasicActionDialogConfig(
                title = R.string.discard_changes,
                positiveButtonTextColor = R.color.purpleish_pink,
                positiveButtonTextRes = R.string.yes,
                negativeButtonTextRes = R.string.no,
            )
            val dialog = BasicActionBottomDialogFragment()
            // Cancelability lives on the fragment, so it is copied from the config's default here,
            // as a caller would do.
            dialog.isCancelable = config.cancelable
            // The key string must be the one the fragment reads its config under, or the dialog
            // opens without a config.
            dialog.arguments = Bundle().apply { putParcelable("KEY_BUNDLE_BASIC_CONFIG", config) }
            // The listener records into answers in click order, so the last assertion checks order
            // as well as count.
            dialog.basicDialogListener = object : BasicDialogListener {
                override fun onPositiveClicked() { answers += "yes" }
                override fun onNegativeClicked() { answers += "no" }
            }
            // The empty tag is what the test looks up later to see whether the dialog is still
            // attached.
            dialog.show(activity.supportFragmentManager, "")
            // executePendingTransactions attaches the fragment at once, and idling the looper runs
            // the posted show work, so requireView() succeeds right after.
            activity.supportFragmentManager.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }

        val first = open()
        val view = first.requireView()
        assertEquals("Discard changes?", view.findViewById<TextView>(R.id.basicDialogTitle).text.toString())
        val positive = view.findViewById<TextView>(R.id.basicDialogPositive)
        assertEquals("Yes", positive.text.toString())
        // The expected colour is resolved through the activity, so the check holds whatever value
        // the colour resource has.
        assertEquals(activity.getColor(R.color.purpleish_pink), positive.currentTextColor)
        positive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup means the positive click also dismissed the dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag(""))

        // The second instance covers the negative button; afterwards answers must read yes then
        // no.
        open().requireView().findViewById<TextView>(R.id.basicDialogNegative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("yes", "no"), answers)
    }

    @Test
    fun actionSheetSendsPressedButtonToResultListener() {
        val activity = activity()
        val results = mutableListOf<ActionBottomSheetResult>()
        // The listener is registered before any dialog exists, under the same key that the sheet
        // data carries as its first field, so results from every instance opened later reach it.
        ActionBottomSheetDialogFragment.setResultListener("MagicExitDialog", activity.supportFragmentManager, activity) {
            results += it
        }
        fun open(): ActionBottomSheetDialogFragment {
            // As MagicActivity's exit confirmation opens it.
            val dialog = ActionBottomSheetDialogFragment.newInstance(
                ActionBottomSheetData(
                    "MagicExitDialog",
                    R.string.commonlib_exit_dialog_title,
                    R.string.commonlib_exit_dialog_subtitle,
                    R.string.commonlib_exit_dialog_primary_btn,
                    true,
                    R.string.commonlib_exit_dialog_secondary_btn
                )
            )
            dialog.show(activity.supportFragmentManager, "MagicExitDialog")
            activity.supportFragmentManager.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }

        val view = open().requireView()
        assertEquals("Your changes will be lost.", view.findViewById<TextView>(R.id.tvSubTitle).text.toString())
        assertEquals("Keep editing", view.findViewById<TextView>(R.id.btnSecondary).text.toString())
        view.findViewById<TextView>(R.id.btnSecondary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the pressed button is reported, once, and the sheet closes itself afterwards.
        assertEquals(listOf<ActionBottomSheetResult>(ActionBottomSheetResult.SecondaryBtnClick), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("MagicExitDialog"))

        // The second instance reports the primary press after the earlier secondary one.
        open().requireView().findViewById<TextView>(R.id.btnPrimary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ActionBottomSheetResult.SecondaryBtnClick, ActionBottomSheetResult.PrimaryBtnClick), results)
        // Even the exit-labelled primary button does not finish the activity by itself; acting on
        // the result is left to the listener.
        assertFalse(activity.isFinishing)
    }
}
