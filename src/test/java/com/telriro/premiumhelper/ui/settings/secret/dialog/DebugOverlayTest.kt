/*
 * Robolectric tests for the PremiumHelper debug overlay. startHelper stores the Testy flag,
 * initializes PremiumHelper and waits for it, then calls debugOverlayObserver.onStart directly to
 * simulate the app coming to the foreground. With Testy on, the first test records two network
 * entries through debugDataManager and shows the dialog. It then drives the dialog's tabs, filter,
 * CSV export, clear and collapse, checking both the displayed list and debugLogState. The second
 * test turns Testy off and calls onStart again, which drops the dialog, unregisters the callbacks
 * and stops collection. setUp gives WorkManager an inline executor and empties FileProvider's
 * static cache so each test resolves share URIs against its own data directory.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.configuration.testy.TestyConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugOverlayTest {
    /**
     * Robolectric's application context; the prefs, the helper and the exported files all go
     * through it.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The export is expected to share its file under this FileProvider authority; the URI's
     * authority is compared to it.
     */
    private val authority = "com.elvalia.artisan.cartoon.photo.editor.com.telriro.premiumhelper.share"

    @Before
    fun setUp() {
        // WorkManager.initialize throws if it is already set up in this process, so a repeated
        // call is tolerated; the executor runs each task on the calling thread.
        runCatching {
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executor { it.run() }).build())
        }
        // FileProvider keeps each authority's roots in a static cache; each Robolectric test has its own data dir.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Polls for up to 30 s, idling the main looper each round so posted tasks run and sleeping 10
     * ms so background work can advance; the last assert fails with the message in what.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more after the loop, so one that became true right at the
        // deadline still passes.
        assertTrue(what, condition())
    }

    /** The app's foreground start, as ProcessLifecycleOwner reports it, with or without Testy access. */
    private fun startHelper(testy: Boolean): PremiumHelper {
        // commit writes synchronously, so the flag is stored before PremiumHelper.initialize runs.
        app.getSharedPreferences(TestyConfiguration.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(TestyConfiguration.KEY_ENABLED, testy).commit()
        PremiumHelper.initialize(app, PremiumHelperConfiguration.Builder(app).isDebugMode(false).build())
        val helper = PremiumHelper.getInstance()
        waitUntil("PremiumHelper initialized") { helper.initializedFlow.value }
        // The observer is called directly rather than through a real process lifecycle change;
        // calling it again re-evaluates Testy access, as the second test relies on.
        helper.debugOverlayObserver.onStart(ProcessLifecycleOwner.get())
        return helper
    }

    /**
     * Titles in the adapter's current list, which is what the dialog displays once a submitted
     * list has been applied.
     */
    private fun shown(dialog: DebugModeDialog) = dialog.adapter.currentList.map { it.title }

    @Test
    fun overlay_collectsFiltersExportsAndClears_theListItShows() {
        val helper = startHelper(testy = true)
        val callbacks = helper.debugOverlayCallbacks
        waitUntil("the overlay is created for a Testy device") { callbacks.debugDialog != null }
        val dialog = callbacks.debugDialog!!
        // Collection is switched on once the overlay exists for a Testy device.
        assertTrue(helper.debugDataManager.collecting)

        helper.debugDataManager.onValueChanged("GET v1/config", "200 \"ok\"", false)
        helper.debugDataManager.onValueChanged("POST artisan/v1/process", "213", true)
        // The count is checked right away with no waiting, so onValueChanged updates debugLogState
        // synchronously.
        assertEquals(2, helper.debugLogState.value.logEntries.size)

        // Shown, it follows the resumed activity.
        dialog.show()
        // setup() takes the activity through create, start and resume; the already shown dialog
        // then attaches to that activity's decor view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertTrue(dialog.parent === activity.window.decorView)

        // The Analytics tab holds none of the network entries; the Network tab both.
        assertEquals(emptyList<String>(), shown(dialog))
        dialog.binding.btnNetwork.performClick()
        // The adapter applies new lists asynchronously, so the test waits instead of asserting
        // immediately.
        waitUntil("network entries listed") { shown(dialog).size == 2 }
        assertEquals("NETWORK", helper.debugLogState.value.logEntries[0].type.name)
        // Both entries were recorded before any activity was resumed, and their screen name reads
        // Unknown.
        assertEquals("Unknown", helper.debugLogState.value.logEntries[0].screenName)

        // The filter keeps the titles that contain the text (case-sensitive).
        dialog.binding.edtFilter.setText("config")
        waitUntil("filtered by title") { shown(dialog) == listOf("GET v1/config") }
        dialog.binding.edtFilter.setText("CONFIG")
        waitUntil("no match for other case") { shown(dialog).isEmpty() }
        dialog.binding.edtFilter.setText("")
        waitUntil("all back") { shown(dialog).size == 2 }

        // Export: a CSV in the cache, shared through the FileProvider.
        dialog.binding.btnExportAll.performClick()
        // The export starts its chooser from the application context, so it is read from the
        // application's shadow.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/csv", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(authority, uri.authority)
        // The URI's last segment names a file directly under cacheDir.
        val csv = File(app.cacheDir, uri.lastPathSegment!!).readText().lines()
        assertEquals("\"Date & time\",\"Type\",\"Screen Name\",\"Title\",\"Details\"", csv[0])
        // Embedded quotes are doubled: the details 200 "ok" are written as "200 ""ok""".
        assertTrue(csv[1], csv[1].endsWith("\"NETWORK\",\"Unknown\",\"GET v1/config\",\"200 \"\"ok\"\"\""))
        assertTrue(csv[2], csv[2].endsWith("\"POST artisan/v1/process\",\"213\""))
        // The text ends with a newline, so lines() yields a trailing empty string: header + 2 rows
        // + "" = 4.
        assertEquals(4, csv.size) // header, two rows, the final newline

        // Clear empties the list that is shown.
        dialog.binding.btnClearAll.performClick()
        waitUntil("cleared list shown") { shown(dialog).isEmpty() }
        // Clearing empties the shared log state, not only the displayed list.
        assertTrue(helper.debugLogState.value.logEntries.isEmpty())

        // Collapse hides the content.
        dialog.binding.collapseExpandButton.performClick()
        assertEquals(View.GONE, dialog.binding.contentLayout.visibility)
    }

    @Test
    fun qaAccessLost_overlayRemovedAndCollectingStops() {
        val helper = startHelper(testy = true)
        waitUntil("the overlay is created for a Testy device") { helper.debugOverlayCallbacks.debugDialog != null }

        // Testy access is revoked by storing false under the same key that startHelper set.
        app.getSharedPreferences(TestyConfiguration.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(TestyConfiguration.KEY_ENABLED, false).commit()
        helper.debugOverlayObserver.onStart(ProcessLifecycleOwner.get())
        waitUntil("the overlay is dropped") { helper.debugOverlayCallbacks.debugDialog == null }

        assertFalse(helper.debugDataManager.collecting)
        assertFalse(helper.debugOverlayCallbacks.registered)
        // After collection stops, a new value is ignored and the log stays empty.
        helper.debugDataManager.onValueChanged("GET v1/config", "200", false)
        assertTrue(helper.debugLogState.value.logEntries.isEmpty())
    }
}
