/*
 * Drives MainActivity under Robolectric from the feed grid into the feed item detail screen, and
 * checks the screen's video playback, its on-disk cache and its apply actions. setUp starts a
 * local HTTP server on a free port; the server serves a fixed 4096-byte video and counts the
 * requests it gets. setUp also marks onboarding as shown and writes one two-item category into the
 * feed use case's preferences, with video URLs pointing at that server. Each test launches the
 * launcher activity, taps an item by its label, and drains the main looper with idle() after every
 * UI action so that posted work runs. The request counter lets the test prove that a second open
 * reads the cache instead of the server.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main.FeedFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.usecase.FeedUseCase
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import com.google.android.exoplayer2.Player
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class FeedItemDetailFragmentTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    /**
     * Counts requests for /preview.mp4. The cache test expects it to reach 1 and stay there across
     * two opens.
     */
    private val videoHits = AtomicInteger()
    /**
     * A known 4096-byte body, so the cached file can be compared byte for byte with what the
     * server sent.
     */
    private val video = ByteArray(4096) { (it % 251).toByte() }

    /**
     * Reads the bound port from the running server, so it only works after setUp has started it.
     */
    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port. A backlog of 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/preview.mp4") { exchange ->
            videoHits.incrementAndGet()
            // The declared length equals the body size, so the client reads exactly the 4096
            // bytes.
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { it.write(video) }
        }
        server.start()

        // With this flag already set, launch() lands on the feed rather than the first-open flow.
        app.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE).edit().putBoolean("KEY_ONBOARDING_SHOWN", true).commit()
        // what FeedFragment copies from Remote Config: a category of two items with a preview video
        FeedUseCase.getInstance(app).preferences.getSharedPref().edit().clear()
            .putString("artisan_feed_categories", """{"categories":[{"id":"clips","name":"Clips","items":["clip_free","clip_pro"]}]}""")
            .putString(
                "artisan_feed_items",
                """{"items":[
                  {"id":"clip_free","availableType":"free","mainDisplayImage":"","icon_path":"","label":"Clip","deeplink":{"styleId":"s1"},"videoData":"${url("/preview.mp4")}"},
                  {"id":"clip_pro","availableType":"pro","mainDisplayImage":"","icon_path":"","label":"Pro Clip","deeplink":{"styleId":"s2"},"videoData":"${url("/preview.mp4")}"}]}"""
            )
            .commit()
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once, so the next test can bind a fresh one.
        server.stop(0)
    }

    /**
     * Runs every task queued on Robolectric's paused main looper, including fragment transactions
     * and posted callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): MainActivity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless exactly one launcher activity is declared in the manifest.
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        val activity = Robolectric.buildActivity(MainActivity::class.java, main.setClassName(app, launcher)).setup().get()
        idle()
        return activity
    }

    /** Taps the feed grid's item with [label], as a user would. */
    private fun tapFeedItem(activity: MainActivity, label: String) {
        val feed = activity.navigator.getCurrentFragment() as FeedFragment
        // Polls every 10 ms, draining the looper, until at least four tabs exist or 5 s pass. A
        // timeout does not fail here; the label lookup below fails instead.
        val deadline = System.currentTimeMillis() + 5000
        while (feed.binding.feedTabs.tabCount < 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        val grid = feed.binding.feedRecyclerView
        // Lays the grid out at an exact 1080x9000 so the RecyclerView creates and binds child
        // views. Items that are not laid out cannot be found by their label.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 9000)
        // first throws NoSuchElementException when no bound child shows the label.
        val item = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.feedItemLabel)?.text == label }
        item.performClick()
        idle()
    }

    /**
     * Each !! throws if the detail screen has no player, no current item or no local
     * configuration.
     */
    private fun mediaUri(detail: FeedItemDetailFragment): Uri = detail.player!!.currentMediaItem!!.localConfiguration!!.uri

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for up to 10 s and returns quietly on timeout, so the assertion that
        // follows reports the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun feedItemOpensDetailWhoseVideoLoopsFromTheCacheThenCloseAndApply() {
        val activity = launch()

        // a feed item with a preview video opens its detail; the activity's player loops it through the cache proxy
        tapFeedItem(activity, "Clip")
        val detail = activity.navigator.getCurrentFragment() as FeedItemDetailFragment
        // The detail screen reuses the activity's player rather than creating its own, and hands
        // it to its PlayerView.
        assertSame(activity.player, detail.player)
        assertSame(activity.player, detail.binding.playerView.player)
        assertEquals(Player.REPEAT_MODE_ONE, activity.player.repeatMode)
        assertTrue(activity.player.playWhenReady)
        val proxied = mediaUri(detail)
        assertEquals("127.0.0.1", proxied.host)
        assertEquals(url("/preview.mp4"), Uri.decode(proxied.lastPathSegment))
        assertEquals(View.VISIBLE, detail.binding.videoPlaceholder.visibility)

        // the player's request makes the proxy fetch the video once into the cache
        waitFor { videoHits.get() > 0 }
        // Exactly one download, so the player's request is not repeated.
        assertEquals(1, videoHits.get())
        // Waits until an .mp4 file appears under cacheDir/video-cache.
        waitFor { File(app.cacheDir, "video-cache").listFiles { f -> f.name.endsWith(".mp4") }?.isNotEmpty() == true }

        // close goes back to the feed
        detail.binding.closeButton.performClick()
        idle()
        // The fragment records the tap in closeButtonClicked before the navigator returns to the
        // feed.
        assertTrue(detail.closeButtonClicked)
        assertTrue(activity.navigator.getCurrentFragment() is FeedFragment)

        // opened again, the video plays from the cached file without another download
        tapFeedItem(activity, "Clip")
        val again = activity.navigator.getCurrentFragment() as FeedItemDetailFragment
        val cached = mediaUri(again)
        // On the second open the item is served as a file URI, and that file holds the same bytes
        // the server sent.
        assertEquals("file", cached.scheme)
        assertTrue(File(cached.path!!).readBytes().contentEquals(video))
        // Still 1, so the second open made no network request.
        assertEquals(1, videoHits.get())
        assertEquals(View.GONE, again.binding.videoPlaceholder.visibility)

        // apply on a free item: the photo picker
        assertEquals(app.getString(R.string.feed_detail_apply), again.binding.applyButton.text.toString())
        again.binding.applyButton.performClick()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is MediaSelectionFragment)
        // Two backs are needed: the first leaves the picker, the second leaves the detail screen.
        activity.onBackPressed()
        idle()
        activity.onBackPressed()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is FeedFragment)

        // apply on a PRO item for a non-buyer: the paywall
        tapFeedItem(activity, "Pro Clip")
        val pro = activity.navigator.getCurrentFragment() as FeedItemDetailFragment
        // A PRO item's apply button uses a different label string than a free item's.
        assertEquals(app.getString(R.string.feed_detail_apply_pro), pro.binding.applyButton.text.toString())
        pro.binding.applyButton.performClick()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)
    }

    @Test
    fun aPhotoPickedAfterApplyOpensInTheEditorWithTheItemsDeeplink() {
        val activity = launch()
        tapFeedItem(activity, "Clip")
        (activity.navigator.getCurrentFragment() as FeedItemDetailFragment).binding.applyButton.performClick()
        idle()
        (activity.navigator.getCurrentFragment() as MediaSelectionFragment).onSelectionListener!!.invoke("/photos/picked.jpg", false)
        idle()
        val bundle = (activity.navigator.getCurrentFragment() as EditFragment).editStateViewModel!!.editFragmentBundle
        assertEquals("/photos/picked.jpg", bundle.filePath)
        // The editor bundle carries the tapped item's deeplink, whose styleId was "s1" in setUp.
        assertEquals("s1", bundle.feedDeeplink.styleId)
    }
}
