/*
 * Drives the share fragment inside a Robolectric FragmentActivity. Each test writes a 40x30 red
 * JPEG to a temporary folder and opens the fragment on it through ShareFragmentData. Results are
 * read from analytics events captured by a fake reporter, from shadow content-resolver writes and
 * from the activity's started intents. setUp clears the review library's preferences and the
 * static interstitial, and tearDown removes the reporter and resets the purchase flag, because
 * these live in singletons and preferences that outlast one test. One test covers the ad and
 * review schedule for a non-buyer; the other covers save, share, per-app send and export for a
 * buyer.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.share

import ads.rewarded.RewardedAdManager
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import billing.PurchaseChecker
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.reviewlib.TimeUnit
import id.ReviewSchedule
import net.elvalia.analyticslib.ReporterType
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reporter.EventReporter
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareFragment2Test {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every event reported through the fake reporter, in reporting order; reviewResults and the ad
     * assertions read from it.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private lateinit var activity: FragmentActivity
    private lateinit var image: File

    @Before
    fun setUp() {
        // Replaces the FIREBASE entry in the global reporter map so events land in the list;
        // tearDown removes it again.
        AnalyticsManager.reporters[ReporterType.FIREBASE] = object : EventReporter {
            override fun report(event: AnalyticsEvent) {
                events += event
            }
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        // Removes any stored check time, so each test starts as if the review had never been
        // checked.
        activity.getSharedPreferences("REVIEW_LIB_SHARED", Context.MODE_PRIVATE).edit().clear().commit()
        // Resets the static interstitial so one left by another test cannot be shown on open.
        AdInterstitial.interstitialAd = null
        image = folder.newFile("cartoon.jpg")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @After
    fun tearDown() {
        AnalyticsManager.reporters.remove(ReporterType.FIREBASE)
        PurchaseChecker.setPurchased(activity, false)
    }

    /**
     * Runs every task queued on the paused main looper; work the fragment posts there runs only
     * when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): ShareFragment2 {
        val fragment = ShareFragment2()
        fragment.arguments = Bundle().apply {
            putParcelable(
                ShareFragment2.KEY_BUNDLE_SHARE_FRAGMENT_DATA,
                ShareFragmentData(image.absolutePath, "cat", "item", 70, false, 40, 30)
            )
        }
        // The fragment is added synchronously and the looper is then idled, so work posted during
        // start-up has run before the test makes assertions.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Selects the events whose params carry event_name in_app_review_request_result and returns
     * their item_id values in order, for example FAILURE then EARLY_RETURN.
     */
    private fun reviewResults() = events
        .filter { it.params?.toBundle()?.getString("event_name") == "in_app_review_request_result" }
        .map { it.params!!.toBundle().getString("item_id") }

    /**
     * Makes a package appear installed and able to receive an image/jpeg ACTION_SEND addressed to
     * it, which is what the per-app share buttons depend on.
     */
    private fun install(packageName: String) {
        val packageManager = shadowOf(activity.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").setPackage(packageName)
        packageManager.addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                this.packageName = packageName
                name = "$packageName.ShareActivity"
            }
        })
    }

    @Test
    fun aNonBuyersFirstOpenShowsTheAdThenAsksForTheReviewOnlyWhenTheScheduleSaysSo() {
        // Loads a rewarded ad before the fragment opens, so one is available to show.
        RewardedAdManager.initialize(activity)
        idle()
        assertTrue(RewardedAdManager.isAvailable())

        val fragment = open()

        // the rewarded ad showed in place of an interstitial; after it, the review was asked (no
        // earlier check: the one-day period has passed) and Play, with no store here, failed it
        assertEquals("rewarded", events.single { it.name == "paid_ad_impression" }.params!!.toBundle().getString("format"))
        idle()
        assertEquals(listOf("FAILURE"), reviewResults())
        // This is the default schedule the fragment holds: a one-day period, with the last flag
        // off.
        assertEquals(ReviewSchedule(TimeUnit.DAY, 1L, false), fragment.reviewSchedule)

        // checked just now: within the period the review is not asked
        val prefs = activity.getSharedPreferences("REVIEW_LIB_SHARED", Context.MODE_PRIVATE)
        // A check time of now puts the next request inside the one-day period, so it returns
        // early.
        prefs.edit().putLong("last_time_checked", System.currentTimeMillis()).commit()
        ShareFragment2.showInAppReviewIfNeed(fragment)
        idle()
        assertEquals(listOf("FAILURE", "EARLY_RETURN"), reviewResults())

        // a week unit: 6 days ago is still inside the period, 8 days ago is past it
        fragment.reviewSchedule = ReviewSchedule(TimeUnit.WEEK, 1L, false)
        // 6 × 86,400,000 ms is six days, inside the one-week period, which gives EARLY_RETURN.
        // Eight days is past the period, so the next request goes out and fails again with no
        // store.
        prefs.edit().putLong("last_time_checked", System.currentTimeMillis() - 6 * 86_400_000L).commit()
        ShareFragment2.showInAppReviewIfNeed(fragment)
        idle()
        prefs.edit().putLong("last_time_checked", System.currentTimeMillis() - 8 * 86_400_000L).commit()
        ShareFragment2.showInAppReviewIfNeed(fragment)
        idle()
        assertEquals(listOf("FAILURE", "EARLY_RETURN", "EARLY_RETURN", "FAILURE"), reviewResults())

        // wait for the first period: the first check only starts the clock
        prefs.edit().clear().commit()
        fragment.reviewSchedule = ReviewSchedule(TimeUnit.DAY, 1L, true)
        ShareFragment2.showInAppReviewIfNeed(fragment)
        idle()
        assertEquals("EARLY_RETURN", reviewResults().last())
        // A positive stored time shows that the early return still recorded the check, so the
        // period now counts from this call.
        assertTrue(prefs.getLong("last_time_checked", 0L) > 0L)
    }

    @Test
    fun saveWritesTheImageToTheGalleryOnceShareOpensTheChooserOrTheAppAndExportHandsOver() {
        // Marks the user as a buyer, so no ad is shown on open; tearDown resets the flag.
        PurchaseChecker.setPurchased(activity, true)
        val resolver = shadowOf(activity.application.contentResolver)
        // the first row of the gallery's media store takes the picture's bytes
        val savedUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        val written = ByteArrayOutputStream()
        // Bytes the fragment writes to that row are collected here and later compared with the
        // source file.
        resolver.registerOutputStream(savedUri, written)

        val fragment = open()
        val binding = fragment.binding
        // a buyer gets no ad
        assertTrue(events.none { it.name == "paid_ad_impression" })
        // neither a direct-share app nor Instagram is installed
        assertEquals(View.GONE, binding.shareTargetButton.visibility)
        assertEquals(View.GONE, binding.imageViewInstagram.visibility)

        binding.saveButton.performClick()
        // The second click must not add another insert; single() fails on zero or two statements.
        binding.saveButton.performClick()
        idle()
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertArrayEquals(image.readBytes(), written.toByteArray())
        // The view model keeps the inserted row's URI as the saved path, and the share step reuses
        // it instead of writing again.
        assertEquals(savedUri.toString(), fragment.viewModel!!.savedPath)

        // share: the chooser around ACTION_SEND of the saved picture, without a second write
        binding.shareButton.performClick()
        idle()
        // Reading the intent removes it from the queue, so the later reads see only the intents
        // from the per-app buttons.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(savedUri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals(1, resolver.insertStatements.size)

        // Instagram and WhatsApp installed: their buttons show and send to their apps
        install("com.instagram.android")
        install("com.whatsapp")
        // The apps are installed after open(), so share preparation is run again before the
        // buttons can show them.
        fragment.viewModel!!.prepareShare()
        idle()
        assertEquals(View.VISIBLE, binding.imageViewInstagram.visibility)
        assertEquals(View.VISIBLE, binding.shareTargetButton.visibility)
        binding.imageViewInstagram.performClick()
        idle()
        assertEquals("com.instagram.android", shadowOf(activity).nextStartedActivity.`package`)
        binding.shareTargetButton.performClick()
        idle()
        assertEquals("com.whatsapp", shadowOf(activity).nextStartedActivity.`package`)

        // export hands over to the export listener
        var exported = 0
        fragment.onExportCompletedHandler = { exported++ }
        binding.exportButton.performClick()
        idle()
        assertEquals(1, exported)
        // Export starts no activity, and backTracked stays false.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(fragment.backTracked)
    }

}
