/*
 * Robolectric test of the full-screen promotion dialog, which pages through a Parcelable list of
 * PromotionItem on a 2000 ms timer. On each page it updates the action text and the button's
 * background tint and wraps back to the first page after the last. Pressing the action button
 * returns the item on screen as a fragment result under KEY_RESULT_PROMOTION and dismisses the
 * dialog. The test drives the timer by advancing the paused main looper in exact steps.
 */
package com.elvalia.dialogslib.promotefeaturefull

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.elvalia.artisan.cartoon.photo.editor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoteFeatureFullScreenDialogTest {

    @Test
    fun pagesScrollByThemselvesWithEachPagesButtonAndActionReportsShownPromotion() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val chosen = mutableListOf<PromotionItem?>()
        // BundleCompat reads the parcelable through the typed call where the platform offers it,
        // so the result item is read back with its class checked.
        activity.supportFragmentManager.setFragmentResultListener(PromoteFeatureFullScreenDialog.REQUEST_KEY, activity) { _, bundle ->
            chosen += BundleCompat.getParcelable(bundle, PromoteFeatureFullScreenDialog.KEY_RESULT_PROMOTION, PromotionItem::class.java)
        }
        // Each item holds a drawable, a label string and a colour resource; the three colours
        // differ, so every tint check tells the pages apart.
        val promotions = arrayListOf(
            PromotionItem(R.drawable.dialogslib_ic_edit_tool, R.string.magic, R.color.purpleish_pink),
            PromotionItem(R.drawable.dialogslib_ic_edit_tool, R.string.sketch, R.color.dialogslib_pro_primary),
            PromotionItem(R.drawable.dialogslib_ic_edit_tool, R.string.pip_lib_pip, android.R.color.black),
        )
        val dialog = PromoteFeatureFullScreenDialog()
        dialog.arguments = Bundle().apply { putParcelableArrayList("KEY_BUNDLE_PROMOTIONS", promotions) }
        dialog.show(activity.supportFragmentManager, "promotions")
        activity.supportFragmentManager.executePendingTransactions()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val view = dialog.requireView()
        val pager = view.findViewById<ViewPager>(R.id.viewPagerPromotion)
        val button = view.findViewById<android.view.View>(R.id.layoutActionButton)
        val text = view.findViewById<TextView>(R.id.textViewAction)
        assertEquals(0, pager.currentItem)
        assertEquals("Magic", text.text.toString())

        // The clock steps are 1900 ms to page 0 and 100 ms more to page 1. The page changes at
        // exactly 2000 ms and not before.
        looper.idleFor(Duration.ofMillis(1900))
        assertEquals(0, pager.currentItem)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(1, pager.currentItem)
        assertEquals("Sketch", text.text.toString())
        // The tint is the page's colour resource resolved through the activity's resources.
        assertEquals(activity.getColor(R.color.dialogslib_pro_primary), button.backgroundTintList!!.defaultColor)

        // Four seconds in, the pager is on the last of the three pages.
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(2, pager.currentItem)
        assertEquals("PIP", text.text.toString())
        assertEquals(activity.getColor(android.R.color.black), button.backgroundTintList!!.defaultColor)

        // After six seconds the pager wraps from index 2 back to 0 instead of stopping.
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(0, pager.currentItem)
        assertEquals("Magic", text.text.toString())
        assertEquals(activity.getColor(R.color.purpleish_pink), button.backgroundTintList!!.defaultColor)

        // After eight seconds it is on page 1 again, so the press must return promotions[1].
        looper.idleFor(Duration.ofMillis(2000))
        button.performClick()
        looper.idle()
        // The result is compared by equals with the item shown when the button was pressed.
        assertEquals(listOf(promotions[1]), chosen)
        assertNull(activity.supportFragmentManager.findFragmentByTag("promotions"))
    }
}
