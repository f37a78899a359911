/*
 * Robolectric test of UpdateAppDialogFragment for each UpdateType, shown through a Parcelable
 * config of type, icon, app-name string and an optional description resource. INSTALL_NEW and
 * FORCE_TO_UPDATE open the store with a market details URI for the package. The install dialog
 * dismisses itself, while the forced one stays open and hides its second button. NICE_TO_UPDATE
 * shows a custom description and a visible second button that closes the dialog without opening
 * the store. Store launches are read from Robolectric's queue of started activities.
 */
package com.elvalia.dialogslib.updateapp

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.elvalia.artisan.cartoon.photo.editor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateAppDialogFragmentTest {

    @Test
    fun eachUpdateTypeShowsItsTextsAndOpensTheStore() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val fm = activity.supportFragmentManager
        // A null description lets the dialog fall back to the default text for its type.
        fun open(type: UpdateType, description: Int?): View {
            val dialog = UpdateAppDialogFragment()
            dialog.arguments = Bundle().apply {
                putParcelable("KEY_BUNDLE_UPDATE_CONFIG", UpdateAppDialogConfig(type, R.drawable.dialogslib_ic_edit_tool, R.string.app_name, description))
            }
            dialog.show(fm, "update")
            fm.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog.requireView()
        }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        // nextStartedActivity takes the next queued intent off the queue, so each call reads a
        // launch only once; null means no ACTION_VIEW launch was queued.
        fun storeOpened(): String? = app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

        val install = open(UpdateType.INSTALL_NEW, null)
        assertEquals("Cartoon Photo Editor", install.text(R.id.updateAppName))
        assertEquals("Install", install.text(R.id.updateActionText))
        assertEquals(activity.getString(R.string.dialogslib_update_description_install_new), install.text(R.id.updateDescription))
        install.findViewById<View>(R.id.firstLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The store is reached through a market URI built from the running package's name.
        assertEquals("market://details?id=${activity.packageName}", storeOpened())
        assertNull(fm.findFragmentByTag("update"))

        val force = open(UpdateType.FORCE_TO_UPDATE, null)
        assertEquals("Update", force.text(R.id.updateActionText))
        assertEquals(activity.getString(R.string.dialogslib_update_description_force), force.text(R.id.updateDescription))
        assertEquals(View.GONE, force.findViewById<View>(R.id.secondLayout).visibility)
        force.findViewById<View>(R.id.firstLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=${activity.packageName}", storeOpened())
        // A forced update stays open after the store opens, so the test removes it by hand with
        // dismissNow before reusing the tag.
        assertNotNull(fm.findFragmentByTag("update"))
        (fm.findFragmentByTag("update") as UpdateAppDialogFragment).dismissNow()

        // Passing a description resource replaces the default text, here with "Magic".
        val nice = open(UpdateType.NICE_TO_UPDATE, R.string.magic)
        assertEquals("Update", nice.text(R.id.updateActionText))
        assertEquals("Magic", nice.text(R.id.updateDescription))
        assertEquals(View.VISIBLE, nice.findViewById<View>(R.id.secondLayout).visibility)
        nice.findViewById<View>(R.id.secondLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second button opens nothing and only dismisses the dialog.
        assertNull(storeOpened())
        assertNull(fm.findFragmentByTag("update"))
    }
}
