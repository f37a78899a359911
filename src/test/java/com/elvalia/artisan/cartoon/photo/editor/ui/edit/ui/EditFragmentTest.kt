/*
 * Runs EditFragment end to end under Robolectric with native graphics, against a local
 * AiImageServer stub. A host activity puts MediaSelectionFragment at the root, a picked photo
 * opens the editor, and the styled result comes back from the server. The tests cover the strength
 * slider, the paywall gates, cropping with rotation and flipping, export to the share screen, an
 * unreachable server, and a photo change while another category tab is open. Some work finishes
 * off the main thread, so waitUntil alternates idling the main looper with real sleeps.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.NavigatorHost
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedDeeplink
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragmentData
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croprectlib.ImageCropRectFragment
import com.elvalia.dialogslib.basic.BasicActionBottomDialogFragment
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.Navigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import crop.CropResult
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu
import stubs.server.AiImageServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditFragmentTest {

    /** A host like MainActivity: the picker at the root, its pick joined to the editor, back asks the screen. */
    class HostActivity : FragmentActivity(), NavigatorHost {
        override lateinit var navigator: MultipleStackNavigator
        /**
         * The root picker gets the shared deep link, so the editor it opens starts on that style.
         */
        override val rootFragmentProvider: List<() -> Fragment> = listOf({
            MediaSelectionFragment.newInstance(DEEPLINK, false)
        })

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so every view the fragments inflate resolves
            // the app theme's attributes.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = 0x7f0a7777 })
            // Builds one stack over the container with show/hide transactions, so hidden screens
            // keep their views and state.
            navigator = MultipleStackNavigator(
                supportFragmentManager, 0x7f0a7777, rootFragmentProvider, null,
                NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)
            )
            navigator.initialize()
        }

        @Deprecated("host back")
        override fun onBackPressed() {
            val current = navigator.getCurrentFragment()
            // A screen that implements OnGoBackListener can stop the pop by returning false, which
            // the editor does when it raises its discard dialog; other screens pop directly.
            if (current !is Navigator.OnGoBackListener || current.onGoBack()) navigator.goBack()
        }
    }

    private lateinit var server: AiImageServer
    private lateinit var photo: File

    @Before
    fun setUp() {
        // With the trampoline, work scheduled on Schedulers.io runs synchronously on the
        // subscribing thread, and tearDown resets this.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Each test gets its own server, which tearDown closes.
        server = AiImageServer.start()
        val app = RuntimeEnvironment.getApplication()
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        // A gradient, so a style visibly changes the pixels: red runs from 0 at x=0 to 255 at
        // x=299, green does the same down the rows, and blue stays at 128.
        for (x in 0 until 300) for (y in 0 until 200) bitmap.setPixel(x, y, Color.rgb(x * 255 / 299, y * 255 / 199, 128))
        // Saved as a JPEG in the cache dir, and the picker is given its absolute path.
        photo = File(app.cacheDir, "photo.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    @After
    fun tearDown() {
        server.close()
        RxJavaPlugins.reset()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Sets a 30 s wall-clock deadline; each round advances the looper by 20 ms of fake time
        // and sleeps 10 ms of real time for work on other threads.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // Runs another 500 ms of looper time once the condition holds, so follow-up posts settle
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Starts the host, picks the photo in the picker (its listener set as FeedFragment sets it) and returns the editor. */
    private fun openEditor(): Pair<HostActivity, EditFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.navigator.getCurrentFragment() as MediaSelectionFragment
        // Without this listener a pick would not open the editor, since OpenEditFragmentClosure is
        // what joins the picker to EditFragment.
        picker.onSelectionListener = OpenEditFragmentClosure(picker, DEEPLINK)
        picker.onSelectionListener!!.invoke(photo.absolutePath, true)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.navigator.getCurrentFragment() as EditFragment
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string.
     */
    private fun View.findText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).findText(text) }
        else -> false
    }

    @Test
    fun pickedPhotoIsEditedThroughTheServerCroppedGatedAndDiscarded() {
        val (activity, edit) = openEditor()
        val editView = edit.binding.editView

        // The deep link's style comes back from the server over the photo; the style list shows the categories.
        waitUntil { editView.magicBitmap != null }
        // The single request is for the deep link's style, and the stub counts its requests.
        assertEquals(1, server.requestCount())
        assertEquals(300, editView.sourceBitmap!!.width)
        val result = editView.magicBitmap!!
        assertEquals(300, result.width)
        // Counts the columns in row 100 whose red differs from the source by more than 15; more
        // than 60 of 300 shows the style really changed the image.
        val changed = (0 until 300).count { Math.abs(Color.red(result.getPixel(it, 100)) - Color.red(editView.sourceBitmap!!.getPixel(it, 100))) > 15 }
        assertTrue("filtered pixels: $changed", changed > 60)
        assertTrue(edit.binding.categorySelectionView.binding.tabLayout.tabCount >= 3)
        // The selected style comes from the deep link's item id.
        assertEquals("toon_classic", edit.editStateViewModel!!.getSelectedItem()!!.itemInfo.itemId)

        // Strength slider: 0 shows the photo, full shows the result; the indicator shows the percentage.
        val x = (0 until 300).first { Math.abs(Color.red(result.getPixel(it, 100)) - Color.red(editView.sourceBitmap!!.getPixel(it, 100))) > 30 }
        // x is the first column where result and photo differ in red by more than 30, so the two
        // ends of the slider can be told apart there; progress 0 shows the photo.
        edit.binding.seekBar.progress = 0
        assertEquals("0", edit.binding.seekBarIndicator.binding.textViewProgress.text.toString())
        val shown0 = editView.getResultBitmap()!!
        // The slider runs from 0 to 255 and the indicator shows a percentage: 255 gives 100, and
        // 128 gives 128*100/255 = 50.2, shown as 50.
        edit.binding.seekBar.progress = 255
        val shown255 = editView.getResultBitmap()!!
        assertEquals("100", edit.binding.seekBarIndicator.binding.textViewProgress.text.toString())
        edit.binding.seekBar.progress = 128
        assertEquals("50", edit.binding.seekBarIndicator.binding.textViewProgress.text.toString())
        // The shown bitmap may be scaled, so the column is mapped to its width; in a result 150
        // wide, column 100 becomes 50.
        val sx = x * shown0.width / 300
        assertTrue(Math.abs(Color.red(shown0.getPixel(sx, shown0.height / 2)) - Color.red(shown255.getPixel(sx, shown255.height / 2))) > 10)

        // A PRO style opens the paywall for a non-buyer, and so does the watermark's remove button.
        val proStyle = edit.editStateViewModel!!.tabStyles.values.flatMap { it.styles }.first { it.itemInfo.itemId == "toon_3d" }
        // The click goes through every registered item listener, as the category view would send
        // it, with position 2 and the PRO style.
        edit.binding.categorySelectionView.itemClickListeners.forEach { it(2, proStyle) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)
        activity.navigator.goBack()
        shadowOf(Looper.getMainLooper()).idle()
        // The watermark's remove icon has no view of its own, so its private hit rect is read by
        // reflection and tapped at its centre.
        val removeRect = EditView::class.java.getDeclaredField("removeIconRect").apply { isAccessible = true }.get(editView) as RectF
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN is enough to open the paywall.
        editView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, removeRect.centerX(), removeRect.centerY(), 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.navigator.getCurrentFragment() is PurchaseOptionsFragmentArtleap)
        activity.navigator.goBack()
        shadowOf(Looper.getMainLooper()).idle()

        // Crop: the action menu opens the crop screen; its result becomes the photo's crop.
        edit.binding.actionButton.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The first menu item opens the crop screen.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        shadowOf(Looper.getMainLooper()).idle()
        val crop = activity.navigator.getCurrentFragment() as ImageCropRectFragment
        // Calls the crop screen's result listener directly with a chosen rect, skipping its UI,
        // and the editor adopts the rect unchanged.
        crop.onShowInterstitialAdListener!!.invoke(CropResult(RectF(20f, 10f, 220f, 160f), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.navigator.getCurrentFragment() is EditFragment)
        assertEquals(RectF(20f, 10f, 220f, 160f), editView.croppedRect)

        // Close asks through the discard dialog: "no" stays, "yes" leaves the editor.
        edit.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var dialog = edit.childFragmentManager.fragments.filterIsInstance<BasicActionBottomDialogFragment>().single()
        // The negative button keeps the editor open.
        dialog.requireView().findViewById<View>(R.id.basicDialogNegative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.navigator.getCurrentFragment() is EditFragment)
        // Back goes through the editor's OnGoBackListener, which raises the dialog again instead
        // of popping.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        dialog = edit.childFragmentManager.fragments.filterIsInstance<BasicActionBottomDialogFragment>().single()
        // The positive button discards the edit and pops back to the picker.
        dialog.requireView().findViewById<View>(R.id.basicDialogPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.navigator.getCurrentFragment() is MediaSelectionFragment)
    }

    @Test
    fun cropWithRotateAndFlipIsWhatTheEditorShows() {
        // 2400x1600 in quadrants: red | green over blue | yellow; editor and crop screen both read it at 1200x800
        val quadrants = Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888)
        // Draws four solid 1200 by 800 quadrants: red top left, green top right, blue bottom left
        // and yellow bottom right.
        Canvas(quadrants).apply {
            for ((x, y, color) in listOf(Triple(0, 0, Color.RED), Triple(1, 0, Color.GREEN), Triple(0, 1, Color.BLUE), Triple(1, 1, Color.YELLOW)))
                drawRect(x * 1200f, y * 800f, x * 1200f + 1200f, y * 800f + 800f, Paint().apply { this.color = color })
        }
        // PNG keeps the colours exact, so the tolerance only has to cover scaling.
        photo.outputStream().use { quadrants.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val (activity, edit) = openEditor()
        val editView = edit.binding.editView
        waitUntil { editView.magicBitmap != null }
        // At strength 0 the editor shows the photo itself and not the server's style, so the
        // colours can be checked.
        edit.binding.seekBar.progress = 0

        // the crop screen as the action menu opens it: rotate 90°, 1:1, flip horizontally, apply
        edit.binding.actionButton.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        shadowOf(Looper.getMainLooper()).idle()
        val crop = activity.navigator.getCurrentFragment() as ImageCropRectFragment
        // The rotation turns the 1200x800 quadrants into 800x1200 with blue|red over yellow|green,
        // and the flip below then gives red|blue over green|yellow.
        crop.binding.imageViewRotate.performClick()
        val list = crop.binding.aspectRatioRecyclerView
        // The aspect-ratio RecyclerView creates view holders only after measure and layout, so it
        // is laid out by hand at 2000x56 to make the 1:1 item clickable.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 2000, 56)
        list.findViewHolderForAdapterPosition(AspectRatio.ASPECT_1_1.ordinal)!!.itemView.performClick()
        crop.binding.imageViewFlipHorizontal.performClick()
        crop.binding.buttonOk.performClick()
        // Applying the crop completes asynchronously, so the test waits for the editor to come
        // back.
        waitUntil { activity.navigator.getCurrentFragment() is EditFragment }
        val saved = File(crop.resultPath!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // A 1:1 crop of the rotated image, which is 800 wide, is 800x800.
        assertEquals(800, saved.width)
        assertEquals(800, saved.height)

        // the export and the screen show the saved crop: red | blue over green | yellow
        val shown = editView.getResultBitmap()!!
        assertEquals(800, shown.width)
        assertEquals(800, shown.height)
        val screen = Bitmap.createBitmap(editView.width, editView.height, Bitmap.Config.ARGB_8888)
        editView.draw(Canvas(screen))
        val side = minOf(editView.width, editView.height)
        // The square image is centred in the view; a 1080x1920 view, for example, gives a side of
        // 1080, left 0 and top 420.
        val (left, top) = (editView.width - side) / 2 to (editView.height - side) / 2
        // Each sample falls inside one quadrant: at fx=1, fy=1 the point 200,200 of 800 is top
        // left and red, (3,1) is top right and blue, and (1,3) is bottom left and green.
        for ((fx, fy, color) in listOf(Triple(1, 1, Color.RED), Triple(3, 1, Color.BLUE), Triple(1, 3, Color.GREEN))) {
            for (pixel in listOf(saved.getPixel(fx * 200, fy * 200), shown.getPixel(fx * 200, fy * 200), screen.getPixel(left + fx * side / 4, top + fy * side / 4)))
                // Compares the red, green and blue bytes one by one, each within 16, to allow for
                // resampling.
                assertTrue(listOf(16, 8, 0).all { Math.abs((pixel shr it and 255) - (color shr it and 255)) < 16 })
        }
    }

    /** Legacy graphics: the share screen reads the export with BitmapFactory.decodeFile, which native graphics can't without java.io opened. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun exportSavesTheEditAndOpensTheShareScreen() {
        // The photo is written with java.awt ImageIO, so the file does not depend on the Android
        // graphics mode; an all-black 300x200 JPEG is enough here.
        val image = java.awt.image.BufferedImage(300, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
        javax.imageio.ImageIO.write(image, "jpg", photo)
        val (activity, edit) = openEditor()
        // Export is tried only once the source has loaded and the state is no longer loading.
        waitUntil { edit.binding.editView.sourceBitmap != null && edit.editStateViewModel!!.editStateLiveData.value!!.isLoading.not() }
        edit.binding.exportButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val share = activity.navigator.getCurrentFragment() as ShareFragment2
        // The share screen receives everything it shows through one parcelable ShareFragmentData
        // argument.
        val data = share.requireArguments().getParcelable<ShareFragmentData>(ShareFragment2.KEY_BUNDLE_SHARE_FRAGMENT_DATA)!!
        assertTrue(File(data.editedCartoonPath!!).length() > 0)
        assertEquals(300, data.width)
        assertEquals("toon_classic", data.itemId)
        // No crop was applied in this test, so the data marks the photo as uncropped.
        assertFalse(data.isPhotoCropped)
    }

    @Test
    fun aServerThatCannotBeReachedReachesTheUserAsAMessage() {
        // Closing the server first makes the style request fail.
        server.close()
        val (activity, edit) = openEditor()
        waitUntil { edit.editStateViewModel?.editStateLiveData?.value?.isLoading == false && edit.binding.editView.sourceBitmap != null }
        // The error text may appear anywhere in the window, so the whole decor view is searched.
        waitUntil { activity.window.decorView.findText(activity.getString(R.string.edit_server_unreachable)) }
        assertNotNull(edit.binding.editView.sourceBitmap)
        assertEquals(null, edit.binding.editView.magicBitmap)
        // With no result, the strength slider stays disabled.
        assertFalse(edit.binding.seekBar.isEnabled)
        // Starts a new server so that tearDown has a started one to close, as in every other test.
        server = AiImageServer.start()
    }

    @Test
    fun aChangedPhotoGetsTheAppliedStyleWhileAnotherCategoryIsOpen() {
        val (activity, edit) = openEditor()
        val editView = edit.binding.editView
        waitUntil { editView.magicBitmap != null }
        val tabs = edit.binding.categorySelectionView.binding.tabLayout
        // applied is the category of the selected style, and the next line selects the first tab
        // whose tag differs from it, so the open tab does not hold the applied style.
        val applied = edit.editStateViewModel!!.getSelectedItem()!!.itemInfo.categoryId
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag != applied }.select()
        shadowOf(Looper.getMainLooper()).idle()

        // another photo through the action menu's picker: the applied style is asked for it
        val other = File(photo.parentFile, "other.jpg")
        // A 200x300 portrait photo, so its arrival shows up as a source width of 200.
        other.outputStream().use { Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 160, 90)) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        edit.binding.actionButton.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The second menu item opens the picker, and its listener is then called with the new path
        // as a pick would call it.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        shadowOf(Looper.getMainLooper()).idle()
        (activity.navigator.getCurrentFragment() as MediaSelectionFragment).onSelectionListener!!.invoke(other.absolutePath, true)
        waitUntil { editView.sourceBitmap?.width == 200 && editView.magicBitmap != null }
        assertEquals(200, editView.magicBitmap!!.width)
        // The second request is the applied style for the new photo, sent even though another
        // category is open.
        assertEquals(2, server.requestCount())
    }

    private companion object {
        /**
         * toon_classic is the item the editor selects from this deep link.
         */
        val DEEPLINK = FeedDeeplink("toon_classic", "cartoon_classic")
    }
}
