/*
 * Exercises MainActivity's routing on launch, and checks the other flows that depend on it. On
 * launch, a non-buyer's first open shows the paywall, later opens show the feed, and a shared
 * image opens in the editor. The tests also cover back-stack handling across recreation, feed item
 * and gallery routing, the editor's change-photo round trip, and the in-app update restart through
 * FakeAppUpdateManager. Shared helpers resolve the manifest's launcher activity, drain the main
 * looper, wait for the feed's tabs, and find a TextView by its text. The @Before step clears the
 * feed use case's stored remote data, so every test sees only the bundled feed assets.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main.FeedFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.usecase.FeedUseCase
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import com.elvalia.updatelib.InAppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The activity the manifest's launcher intent names, started with [intent] (the launcher intent by default). */
    private fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        // Fails if the manifest's launcher is not MainActivity.
        assertEquals(MainActivity::class.java.name, launcher)
        // setClassName changes the intent it is called on, so a caller's intent is retargeted to
        // the launcher activity in place.
        val controller = Robolectric.buildActivity(MainActivity::class.java, (intent ?: main).setClassName(app, launcher)).setup()
        idle()
        return controller
    }

    /** The feed's use case outlives a test (a process-wide singleton): no remote feed data from earlier tests. */
    @Before
    fun noRemoteFeedData() {
        FeedUseCase.getInstance(app).preferences.getSharedPref().edit().clear().commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The feed loads its assets in the background and delivers them on the main thread. */
    private fun feedOf(activity: MainActivity): FeedFragment {
        val feed = activity.navigator.getCurrentFragment() as FeedFragment
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5 s until the first tab appears, and returns the feed even
        // on timeout.
        while (feed.binding.feedTabs.tabCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        return feed
    }

    private fun onboardingShown() =
        app.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE).edit().putBoolean("KEY_ONBOARDING_SHOWN", true).commit()

    /**
     * Searches the view tree depth first and returns the first TextView whose text matches
     * exactly, or null.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun firstOpenShowsThePaywallThenHomeWithTheFeed() {
        val first = launch().get()
        assertTrue(first.navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)
        first.findViewById<View>(R.id.tvClose).performClick()
        idle()
        assertTrue(first.navigator.getCurrentFragment() is FeedFragment)

        // the next open goes straight home: category tabs and the grid from the feed assets
        val feed = feedOf(launch().get())
        // Tabs and items come from the bundled assets only, because @Before cleared any remote
        // feed data.
        assertEquals(3, feed.binding.feedTabs.tabCount)
        assertEquals("Cartoon", feed.binding.feedTabs.getTabAt(0)!!.text)
        assertEquals(3 + 7, feed.binding.feedRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun feedItemsOpenThePaywallOrThePicker() {
        onboardingShown()
        val activity = launch().get()
        val feed = feedOf(activity)
        val grid = feed.binding.feedRecyclerView
        // A 4000-pixel-tall exact layout makes the grid bind the items that the test looks up by
        // label.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)

        fun itemWithLabel(label: String): View {
            for (i in 0 until grid.childCount) {
                val child = grid.getChildAt(i)
                if ((child.findViewById<TextView>(R.id.feedItemLabel))?.text == label) return child
            }
            // Fails the test when no bound child has the label.
            throw AssertionError("no item $label")
        }

        // a PRO item for a non-buyer: the paywall
        val pro = itemWithLabel("3D Toon")
        // A PRO item shows its badge, and tapping it routes a non-buyer to the paywall.
        assertEquals(View.VISIBLE, pro.findViewById<View>(R.id.feedItemPro).visibility)
        pro.performClick()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)
        activity.onBackPressed()
        idle()

        // a free item: the photo picker
        itemWithLabel("Classic Toon").performClick()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is MediaSelectionFragment)
        activity.onBackPressed()
        idle()

        // the gallery button, once storage may be read: the photo picker
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        feed.binding.feedGalleryButton.performClick()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is MediaSelectionFragment)
    }

    @Test
    fun backPopsTheStackWhichSurvivesRecreation() {
        onboardingShown()
        val controller = launch()
        val feed = controller.get().navigator.getCurrentFragment() as FeedFragment
        // The feed's PRO button pushes the paywall onto the navigator's stack.
        feed.binding.feedProButton.performClick()
        idle()
        assertTrue(controller.get().navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)

        // After recreation the navigator restores the paywall as the current screen. Back then
        // pops to the feed, and a further back finishes the activity.
        controller.recreate()
        idle()
        val activity = controller.get()
        assertTrue(activity.navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)
        activity.onBackPressed()
        idle()
        assertTrue(activity.navigator.getCurrentFragment() is FeedFragment)
        activity.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Returns null when the current screen is not an EditFragment or has no bundle.
     */
    private fun editedPath(activity: MainActivity): String? = (activity.navigator.getCurrentFragment() as? EditFragment)
        ?.editStateViewModel?.editFragmentBundle?.filePath

    @Test
    fun aSharedImageOpensInTheEditorOnceAfterTheFirstOpenPaywall() {
        // A tiny file: only its path matters to the editor check.
        val image = File(app.cacheDir, "shared.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg")

        // a non-buyer's first open: the paywall, and once it is closed the editor with the image, used once
        val controller = launch(Intent(send).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image)))
        assertTrue(controller.get().navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)
        controller.get().findViewById<View>(R.id.tvClose).performClick()
        idle()
        // Once the paywall is closed, the editor opens the shared file's path.
        assertEquals(image.path, editedPath(controller.get()))
        controller.recreate()
        idle()
        // After recreation there is exactly a feed and one editor, so the shared image is not
        // opened a second time.
        assertEquals(listOf(FeedFragment::class, EditFragment::class), controller.get().supportFragmentManager.fragments.map { it::class })

        // later opens go straight to the editor (a list of uris gives its first); no image: the feed
        assertEquals(image.path, editedPath(launch(Intent(send).putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(Uri.fromFile(image)))).get()))
        assertTrue(launch(Intent(send).putExtra(Intent.EXTRA_STREAM, Uri.EMPTY)).get().navigator.getCurrentFragment() is FeedFragment)
        assertTrue(launch(Intent(send)).get().navigator.getCurrentFragment() is FeedFragment)
    }

    @Test
    fun changePhotoInTheEditorClosesThePickerOnceAPhotoIsPicked() {
        onboardingShown()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = launch().get()
        (activity.navigator.getCurrentFragment() as FeedFragment).binding.feedGalleryButton.performClick()
        idle()
        (activity.navigator.getCurrentFragment() as MediaSelectionFragment).onSelectionListener!!.invoke("/photos/first.jpg", false)
        idle()
        val edit = activity.navigator.getCurrentFragment() as EditFragment

        // action button -> Change photo -> a photo picked: back in the same editor, with the new photo
        edit.binding.actionButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Fires the popup's listener directly with the menu's item at index 1.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        idle()
        (activity.navigator.getCurrentFragment() as MediaSelectionFragment).onSelectionListener!!.invoke("/photos/second.jpg", false)
        idle()
        // The picker closes back onto the same editor instance, which now holds the new path.
        assertSame(edit, activity.navigator.getCurrentFragment())
        assertEquals("/photos/second.jpg", editedPath(activity))
    }

    @Test
    fun aDownloadedUpdateOffersRestartWhichCompletesIt() {
        onboardingShown()
        val activity = launch().get()
        val fake = FakeAppUpdateManager(activity)
        // The fake reports an update with version code 123.
        fake.setUpdateAvailable(123)
        val manager = InAppUpdateManager(activity, 1071, 122, fake)
        // Wired both ways: the activity holds the manager and receives its update callbacks.
        activity.updateManager = manager
        manager.updateHandler = activity
        manager.checkForUpdate()
        idle()
        assertTrue(fake.isConfirmationDialogVisible)
        // These calls drive the fake through acceptance, download start and download completion.
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        idle()

        // The !! fails if no view showing RESTART was added after the download completed.
        val restart = findText(activity.window.decorView, "RESTART")!!
        restart.performClick()
        idle()
        // The fake shows its install splash only once completeUpdate has been called, so tapping
        // RESTART completed the update.
        assertTrue(fake.isInstallSplashScreenVisible)
    }
}
