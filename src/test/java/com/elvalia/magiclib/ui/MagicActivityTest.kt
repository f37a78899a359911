/*
 * Exercises the magic effect editor end to end under Robolectric with native graphics. A 400x300
 * gradient JPEG is passed by path, and the activity's MagicImageFragment is awaited until its
 * adapter holds four items. Effects are applied by clicking list items, which sends requests to an
 * AiImageServer stub that most tests start first; the retry test starts it only after a failure.
 * Purchase state is reset to not purchased before each test, and tearDown closes whatever server
 * was started. Assertions read bindings, saved state, fragment managers and started intents.
 */
package com.elvalia.magiclib.ui

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import billing.PurchaseChecker
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetDialogFragment
import com.elvalia.dialogslib.databinding.DialogRewardedResultBinding
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.magiclib.databinding.ItemMagicBindingImpl
import com.elvalia.magiclib.magiclibdata.data.model.ProType
import com.elvalia.magiclib.ui.magic.MagicImageFragment
import com.elvalia.magiclib.ui.magic.MagicItemViewState
import com.elvalia.magiclib.ui.magic.MagicListAdapter
import com.elvalia.magiclib.ui.magic.MagicNoneItemState
import imagedownload.ImageDownloadDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import rewardresult.RewardedResultDialogFragment
import stubs.server.AiImageServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagicActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The field is nullable because only some tests start a server, and the retry test starts it
     * midway; tearDown closes it only when it is set.
     */
    private var server: AiImageServer? = null
    private lateinit var photo: File

    @Before
    fun setUp() {
        PurchaseChecker.setPurchased(app, false)
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        // Red comes from x and green from y, each modulo 256, so x=300 gives red 44 and the source
        // image is not uniform.
        for (x in 0 until 400) for (y in 0 until 300) bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, 120))
        photo = File(app.cacheDir, "magic_photo.jpg")
        // The image is saved as a quality 95 JPEG; the save test later expects the stored result
        // to decode back to width 400.
        FileOutputStream(photo).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    @After
    fun tearDown() {
        server?.close()
    }

    private fun launch(deepLink: DeepLinkResult.MagicDeepLinkData? = null): ActivityController<MagicActivity> {
        // The photo path travels under KEY_BUNDLE_FILE_PATH, the same key the save test later
        // reads from the intent that starts the share screen.
        val intent = Intent(app, MagicActivity::class.java).putExtra("KEY_BUNDLE_FILE_PATH", photo.absolutePath)
        deepLink?.let { intent.putExtra("KEY_BUNDLE_MAGIC_DEEPLINK", it) }
        val controller = Robolectric.buildActivity(MagicActivity::class.java, intent)
        // setTheme precedes setup() so that onCreate inflates the layout with the app theme.
        controller.get().setTheme(R.style.AppTheme)
        controller.setup()
        return controller
    }

    /** Advances the main looper's clock until [done] holds; the server answers on OkHttp's threads. */
    private fun waitUntil(done: () -> Boolean) {
        // Real time bounds the wait at twenty seconds. Each pass sleeps 20 ms, then advances the
        // main looper by 200 ms of virtual time.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertTrue(done())
    }

    private fun fragmentOf(activity: MagicActivity): MagicImageFragment {
        val fragment = activity.magicFragment!!
        // The four items are a leading none item followed by the toon, comic and anime effects. If
        // the list never fills, fragmentOf fails inside waitUntil.
        waitUntil { fragment.adapter.items.size == 4 }
        return fragment
    }

    private fun select(fragment: MagicImageFragment, position: Int) {
        layOut(fragment)
        // The !! throws if the position has no bound view holder, which is why layOut runs first.
        fragment.binding.magicList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun layOut(fragment: MagicImageFragment) {
        // A RecyclerView creates holders only after measure and layout. The exact 1080x300 size
        // binds every position the tests click, up to index 3.
        fragment.binding.magicList.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        )
        fragment.binding.magicList.layout(0, 0, 1080, 300)
    }

    @Test
    fun effectListAppliesThroughTheServerAndSaveOpensTheShareScreen() {
        server = AiImageServer.start()
        val activity = launch().get()
        val fragment = fragmentOf(activity)

        val items = fragment.adapter.items
        assertTrue(items[0] is MagicNoneItemState)
        // The ids are listed after the none item in adapter order; index 3, anime, is the item
        // expected to be pro-locked.
        assertEquals(listOf("toon", "comic", "anime"), items.drop(1).map { it.magicId })
        assertEquals("file:///android_asset/magic/toon.png", (items[1] as MagicItemViewState).magicItem.iconPath)
        assertTrue(items[3].isProLocked(app))
        // No effect bitmap exists until an item is picked.
        assertNull(fragment.binding.magicImageEffect.effectBitmap)

        select(fragment, 1)
        // The effect appears only after the server answers. It keeps the source's 400x300 size.
        waitUntil { fragment.binding.magicImageEffect.effectBitmap != null }
        val effect = fragment.binding.magicImageEffect.effectBitmap!!
        assertEquals(400, effect.width)
        assertEquals(300, effect.height)
        assertTrue(server!!.requestCount() >= 1)
        // The chosen effect's id is recorded in the fragment's saved state.
        assertEquals("toon", fragment.fragmentSavedState.lastSelected)

        fragment.binding.saveButton.performClick()
        // The started intent is awaited rather than read at once, because saving completes through
        // the looper.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ImageShareActivity::class.java.name, started.component!!.className)
        // The share screen receives the saved file's path. That file must exist, decode at width
        // 400 and be handed to the media scanner.
        val saved = File(started.getStringExtra("KEY_BUNDLE_FILE_PATH")!!)
        assertTrue(saved.exists())
        val bytes = saved.readBytes()
        assertEquals(400, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width)
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.absolutePath))
        // After saving, the activity's applied flag is set and its wait layout stays visible.
        assertTrue(activity.applied)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wait_layout).visibility)
    }

    @Test
    fun lockedEffectShowsItsProBadgeAboveTheCard() {
        val fragment = fragmentOf(launch().get())
        layOut(fragment)
        // The anime item is at position 3. layOut binds it so that its holder can be cast to the
        // adapter's ItemViewHolder.
        val holder = fragment.binding.magicList.findViewHolderForAdapterPosition(3) as MagicListAdapter.ItemViewHolder
        val badge = (holder.binding as ItemMagicBindingImpl).proBadgeView
        assertEquals(View.VISIBLE, badge.visibility)
        // The badge's z must exceed the card's, or the card's elevation would draw over it.
        assertTrue(badge.z > holder.itemView.findViewById<View>(R.id.card_view).z)
    }

    @Test
    fun magicDeepLinkOpensWithItsStyleSelectedAndApplied() {
        server = AiImageServer.start()
        // The deep link carries the comic id. No click follows, so launching alone must select and
        // apply the item at position 2.
        val fragment = fragmentOf(launch(DeepLinkResult.MagicDeepLinkData("comic")).get())

        val comic = fragment.adapter.items[2] as MagicItemViewState
        // Both flags mark the item chosen by the deep link.
        assertTrue(comic.isAlsoOpenWithDeepLink)
        assertTrue(comic.isSelected)
        waitUntil { fragment.binding.magicImageEffect.effectBitmap != null }
        assertEquals("comic", fragment.fragmentSavedState.lastSelected)
    }

    @Test
    fun serverErrorShowsTheDownloadDialogAndRetryAppliesTheEffect() {
        val activity = launch().get()
        val fragment = fragmentOf(activity)

        // No server yet: the request fails and the download dialog offers a retry.
        select(fragment, 2)
        // The dialog is found first. The test then waits again until its retry button turns
        // visible, which marks the error state.
        waitUntil { fragment.childFragmentManager.fragments.any { it is ImageDownloadDialog } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ImageDownloadDialog>().single()
        waitUntil { dialog.binding.buttonText.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.magic_lib_download_error_title), dialog.binding.titleText.text.toString())
        assertNull(fragment.binding.magicImageEffect.effectBitmap)

        server = AiImageServer.start()
        // Retrying with the server up repeats the comic request. The dialog must then leave the
        // child manager, and the selection stays comic.
        dialog.binding.buttonText.performClick()
        waitUntil { fragment.binding.magicImageEffect.effectBitmap != null }
        waitUntil { fragment.childFragmentManager.fragments.none { it is ImageDownloadDialog } }
        assertEquals("comic", fragment.fragmentSavedState.lastSelected)
    }

    @Test
    fun proItemOpensTheRewardedCardOrThePaywallAndBackAsksBeforeLeaving() {
        server = AiImageServer.start()
        val controller = launch()
        val activity = controller.get()
        val fragment = fragmentOf(activity)

        // The list's pro type is CARD: the locked item can be tried, its save asks for a rewarded ad.
        assertEquals(ProType.CARD, fragment.viewModel.proType)
        select(fragment, 3)
        waitUntil { fragment.binding.magicImageEffect.effectBitmap != null }
        // With the CARD type, saving a locked effect shows the rewarded card instead of the share
        // screen, which the null check on the next started activity confirms.
        fragment.binding.saveButton.performClick()
        assertEquals(View.VISIBLE, fragment.binding.rewardedAndPlus.visibility)
        assertNull(shadowOf(app).nextStartedActivity)
        // Calling watchCallback directly runs what the card's confirm button triggers, without a
        // click.
        fragment.binding.rewardedAndPlus.watchCallback!!.invoke()
        waitUntil { fragment.childFragmentManager.findFragmentByTag("RewardedResultDialogFragment") != null }
        val result = fragment.childFragmentManager.findFragmentByTag("RewardedResultDialogFragment") as RewardedResultDialogFragment
        assertEquals(3, result.requireArguments().getInt("KEY_IS_REWARD_EARNED"))

        // With the PAYWALL type the locked item opens the paywall; back closes it.
        fragment.viewModel.proType = ProType.PAYWALL
        select(fragment, 3)
        waitUntil { activity.supportFragmentManager.fragments.any { it is PurchaseOptionsFragmentArtleap } }
        // The first back press is taken by the paywall, so the editor does not react to it.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.supportFragmentManager.fragments.none { it is PurchaseOptionsFragmentArtleap } }

        // Back on the editor asks through the exit dialog; its primary button leaves.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("MagicExitDialog") != null }
        // The exit dialog holds the activity open until its primary button is clicked.
        assertFalse(activity.isFinishing)
        val exit = activity.supportFragmentManager.findFragmentByTag("MagicExitDialog") as ActionBottomSheetDialogFragment
        exit.requireView().findViewById<View>(R.id.btnPrimary).performClick()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun watchingTheRewardedAdShowsItsResultThroughTheResultBinding() {
        val fragment = fragmentOf(launch().get())

        // The card's confirm button asks for the ad; with none to show, the result dialog says so.
        fragment.binding.rewardedAndPlus.findViewById<View>(R.id.rewardedAndPlusConfirmButton).performClick()
        // The test waits for the dialog's view and not just the fragment, because the data binding
        // below is read from that view.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("RewardedResultDialogFragment")?.view != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("RewardedResultDialogFragment") as RewardedResultDialogFragment
        // The !! fails if the dialog's root was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<DialogRewardedResultBinding>(dialog.requireView())!!
        assertEquals(app.getString(R.string.rewarded_result_unavailable_title), binding.tvTitle.text.toString())
        assertEquals(app.getString(R.string.rewarded_result_unavailable), binding.tvInfo.text.toString())

        binding.imgCancel.performClick()
        // The cancel image dismisses the dialog and removes it from the child manager.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("RewardedResultDialogFragment") == null }
    }
}
