/*
 * A Robolectric test of LogsFragment. It initializes PremiumHelper and writes two daily log files,
 * yesterday's and today's, into ApplicationLogTree.logDir. It then adds the fragment to a resumed
 * activity and checks that today's file is listed first. Clicking that file opens it in a WebView
 * as base64-encoded HTML, and the share button sends it through the FileProvider chooser to a fake
 * text/plain app registered in the package manager. The back button then closes the opened file.
 */
package com.telriro.premiumhelper.ui.settings.secret.fragments

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import logging.ApplicationLogTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogsFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Polls for up to 30 s, idling the main looper and sleeping 10 ms each round; the final assert
     * fails with the message in what.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, condition())
    }

    @Test
    fun listsLogFilesNewestFirst_showsOne_sharesIt_backClosesIt() {
        // Tolerates WorkManager already being initialized in the process; the executor runs tasks
        // inline.
        runCatching {
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executor { it.run() }).build())
        }
        PremiumHelper.initialize(app, PremiumHelperConfiguration.Builder(app).build())
        val helper = PremiumHelper.getInstance()
        waitUntil("PremiumHelper initialized") { helper.initializedFlow.value }
        // What the release logger writes: one file a day; it appends today's lines to today's file.
        val dir = ApplicationLogTree.logDir(app).apply { mkdirs() }
        // A fixed Locale.US gives ASCII digits, so the file names match the yyyy-MM-dd.log pattern
        // whatever the default locale is.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val today = day.format(Date())
        // Yesterday's file is named from the time 24 hours (86 400 000 ms) before now.
        File(dir, day.format(Date(System.currentTimeMillis() - 86_400_000)) + ".log").writeText("10:00:00.000 I/PremiumHelper: older\n")
        // Today's line holds raw HTML tags; a later assertion expects them unchanged in the data
        // loaded into the WebView.
        File(dir, "$today.log").writeText("09:30:00.000 W/PremiumHelper: <b>newer</b>\n")

        // The theme is set on the application before the activity is built, so the activity and
        // the fragment's views inflate with it.
        app.setTheme(R.style.AppTheme)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LogsFragment()
        // commitNow attaches the fragment synchronously, so its binding exists for the following
        // calls.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The files are listed asynchronously, so the test waits for both rows.
        waitUntil("files listed") { fragment.binding.rvLogs.adapter?.itemCount == 2 }
        val list = fragment.binding.rvLogs
        // A RecyclerView creates view holders only during layout; without a measure and layout
        // pass, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Position 0 holds today's file, so the newest file comes first.
        assertEquals("$today.log", first.findViewById<TextView>(R.id.tvTitle).text.toString())

        first.performClick()
        assertEquals(View.VISIBLE, fragment.binding.logsOpenLayout.visibility)
        assertEquals(View.VISIBLE, fragment.binding.ivShareLog.visibility)
        val webView = shadowOf(fragment.binding.logsWebView)
        waitUntil("file shown") {
            // The WebView receives base64-encoded data, which is decoded here to look for the raw
            // line.
            webView.lastLoadData?.data?.let { String(android.util.Base64.decode(it, android.util.Base64.DEFAULT)) }?.contains("<b>newer</b>") == true
        }
        assertEquals("text/html; charset=utf-8", webView.lastLoadData.mimeType)

        // FileProvider keeps each authority's roots in a static cache; each Robolectric test has its own data dir.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Share goes through the FileProvider to an app that takes text/plain.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("mail.app", "mail.app.Send"))
        // Registers a fake activity with an ACTION_SEND filter for text/plain, so a share intent
        // of that type resolves in the package manager.
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("mail.app", "mail.app.Send"),
            IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain"); addCategory(Intent.CATEGORY_DEFAULT) }
        )
        fragment.binding.ivShareLog.performClick()
        // Unlike the overlay's export, this chooser is started from the activity, so it is read
        // from the activity's shadow.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            "com.elvalia.artisan.cartoon.photo.editor.com.telriro.premiumhelper.share",
            send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority
        )
        // Starting the share marks an external activity as started on the helper.
        assertTrue(helper.isExternalActivityStarted)

        // Back closes the open file first.
        fragment.binding.ivBack.performClick()
        // The first back press closes the open file and hides the share button as well.
        assertEquals(View.GONE, fragment.binding.logsOpenLayout.visibility)
        assertEquals(View.GONE, fragment.binding.ivShareLog.visibility)
    }
}
