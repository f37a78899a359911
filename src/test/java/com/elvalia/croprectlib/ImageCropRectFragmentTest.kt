package com.elvalia.croprectlib

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.ScaleGestureDetector
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crop2.CropGestureHandler
import app.crop2.CropScaleListener
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.NavigatorHost
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croprectlib.cropview.CropView
import com.elvalia.croprectlib.data.CropRequest
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import crop.CropResult
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCropRectFragmentTest {

    /** Stands where EditFragment stands: opens the crop screen on the navigator and listens as EditFragment does. */
    class Editor : BaseFragment() {
        /**
         * These counters record how often each exit path fired and what the crop delivered.
         */
        var cancelled = 0
        var backs = 0
        var result: CropResult? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        fun openCrop(path: String): ImageCropRectFragment {
            val fragment = ImageCropRectFragment.newInstance(path, CropRequest())
            // The listeners are wired as the tests observe them. resultListener is the cancel
            // path, onShowInterstitialAdListener delivers the CropResult, and
            // onInstallCompletedListener is the back-key path. Each one pops back to the editor.
            fragment.resultListener = { cancelled++; goBack() }
            fragment.onShowInterstitialAdListener = { result = it; goBack() }
            fragment.onInstallCompletedListener = { backs++; goBack() }
            openFragment(fragment)
            return fragment
        }
    }

    class HostActivity : FragmentActivity(), NavigatorHost {
        override lateinit var navigator: MultipleStackNavigator
        /**
         * The navigator's single root tab is the Editor.
         */
        override val rootFragmentProvider: List<() -> Fragment> = listOf({ Editor() })

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
            // NavigatorConfiguration starts on tab 0 and uses show/hide transactions.
            navigator = MultipleStackNavigator(
                supportFragmentManager, CONTAINER_ID, rootFragmentProvider, null,
                NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)
            )
            navigator.initialize()
        }

        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            // A back press pops the navigator while it can, and otherwise finishes the activity.
            if (navigator.canGoBack()) navigator.goBack() else finish()
        }
    }

    private fun photo(activity: FragmentActivity): String {
        // 400x300: left half red, right half blue, top-left 100x100 green
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.BLUE)
            // Each clipRect narrows the clip, so the red fill covers only the left half and the
            // green fill only the top-left 100×100.
            clipRect(0, 0, 200, 300)
            drawColor(Color.RED)
            clipRect(0, 0, 100, 100)
            drawColor(Color.GREEN)
        }
        val file = File(activity.cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun open(): Triple<HostActivity, Editor, ImageCropRectFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val editor = activity.navigator.getCurrentFragment() as Editor
        val crop = editor.openCrop(photo(activity))
        // Idling lets the navigator commit and lay out the crop screen, so the view has a size.
        idle()
        assertSame(crop, activity.navigator.getCurrentFragment())
        assertTrue(crop.binding.cropView.width > 0)
        return Triple(activity, editor, crop)
    }

    private fun idle(ms: Long = 0) {
        // idleFor advances the main looper's clock, so delayed work such as zoom animations and
        // double-tap timeouts runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun assertRect(expected: RectF, actual: RectF) {
        // A 0.5 px tolerance absorbs float rounding in the mapping between view and image
        // coordinates.
        assertEquals(expected.left, actual.left, 0.5f)
        assertEquals(expected.top, actual.top, 0.5f)
        assertEquals(expected.right, actual.right, 0.5f)
        assertEquals(expected.bottom, actual.bottom, 0.5f)
    }

    private fun tap(view: View, time: Long, x: Float, y: Float) {
        // A tap is a DOWN and an UP 50 ms later at the same point. Two taps 150 ms apart form a
        // double tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun ratioRotateFlipZoomAndSaveHandTheCropToTheEditor() {
        val (activity, editor, crop) = open()
        val cropView: CropView = crop.binding.cropView
        assertRect(RectF(0f, 0f, 400f, 300f), cropView.cropSizeOriginal)

        // choose 1:1 in the ratio list
        val list = crop.binding.aspectRatioRecyclerView
        // A 2000 px width lays out every ratio item, so the 1:1 view holder exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 2000, 56)
        list.findViewHolderForAdapterPosition(AspectRatio.ASPECT_1_1.ordinal)!!.itemView.performClick()
        assertEquals(AspectRatio.ASPECT_1_1, crop.viewModel.getAspectRatio())
        assertEquals(cropView.cropRect.width(), cropView.cropRect.height(), 0.01f)
        // A 1:1 crop on a 400×300 image is 300×300, centred horizontally: left = (400 − 300) / 2 =
        // 50.
        assertRect(RectF(50f, 0f, 350f, 300f), cropView.cropSizeOriginal)
        assertRect(RectF(50f, 0f, 350f, 300f), crop.viewModel.cropSizeOriginal)

        // rotate 90°: the green corner moves to the top right, the ratio stays 1:1
        crop.binding.imageViewRotate.performClick()
        var bitmap = crop.bitmap!!
        // A 90° rotation swaps the sides to 300×400. The green top-left corner ending at (299, 0)
        // shows the turn is clockwise.
        assertEquals(300, bitmap.width)
        assertEquals(400, bitmap.height)
        assertEquals(Color.GREEN, bitmap.getPixel(299, 0))
        assertEquals(Color.RED, bitmap.getPixel(0, 0))
        // The 50 px offset moves from the x axis to the y axis along with the rotation.
        assertRect(RectF(0f, 50f, 300f, 350f), cropView.cropSizeOriginal)

        // flip horizontally: the green corner moves to the top left, the crop keeps its place
        val rectOnScreen = RectF(cropView.cropRect)
        crop.binding.imageViewFlipHorizontal.performClick()
        bitmap = crop.bitmap!!
        assertEquals(Color.GREEN, bitmap.getPixel(0, 0))
        assertRect(rectOnScreen, cropView.cropRect)
        // The 0..300 span covers the whole width, so a horizontal mirror maps it onto itself.
        assertRect(RectF(0f, 50f, 300f, 350f), cropView.cropSizeOriginal)

        // pinch ×1.5 around the crop's centre
        val detector = mock(ScaleGestureDetector::class.java)
        `when`(detector.focusX).thenReturn(cropView.cropRect.centerX())
        `when`(detector.focusY).thenReturn(cropView.cropRect.centerY())
        `when`(detector.scaleFactor).thenReturn(1.5f)
        // The scale listener is called directly with a mocked detector, so no multi-touch gesture
        // has to be synthesised.
        CropScaleListener(CropGestureHandler(activity, CropView.BitmapGestureListener(cropView))).onScale(detector)
        assertEquals(1.5f, cropView.currentZoom(), 0.01f)
        // A ×1.5 zoom about the centre (150, 200) shrinks the 300 px square to 200: 150 ± 100
        // gives 50..250, and 200 ± 100 gives 100..300.
        assertRect(RectF(50f, 100f, 250f, 300f), cropView.cropSizeOriginal)

        // double tap at the centre: ×2 more
        val now = SystemClock.uptimeMillis()
        tap(cropView, now, cropView.cropRect.centerX(), cropView.cropRect.centerY())
        tap(cropView, now + 150, cropView.cropRect.centerX(), cropView.cropRect.centerY())
        idle(1000)
        // The double tap doubles the zoom to 1.5 × 2 = 3, and the square halves to 100 about (150,
        // 200).
        assertEquals(3f, cropView.currentZoom(), 0.01f)
        assertRect(RectF(100f, 150f, 200f, 250f), crop.viewModel.cropSizeOriginal)

        // apply: the crop is written and reaches the editor, which goes back to itself
        crop.binding.buttonOk.performClick()
        // Saving finishes off the main thread, so the loop sleeps and idles for up to 10 s until
        // the editor has the result.
        val deadline = System.currentTimeMillis() + 10_000
        while (editor.result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertNotNull(editor.result)
        val result = editor.result!!
        assertRect(RectF(100f, 150f, 200f, 250f), result.cropRect)
        assertEquals(crop.resultPath, result.filePath)
        val saved = File(result.filePath!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(100, saved.width)
        assertEquals(100, saved.height)
        // In the rotated bitmap red fills rows 0..199. The crop's rows 150..250 put y = 10 at
        // image row 160 (red) and y = 90 at row 240 (blue).
        assertTrue(Color.red(saved.getPixel(50, 10)) > 200 && Color.blue(saved.getPixel(50, 10)) < 60)
        assertTrue(Color.blue(saved.getPixel(50, 90)) > 200 && Color.red(saved.getPixel(50, 90)) < 60)
        assertSame(editor, activity.navigator.getCurrentFragment())
    }

    @Test
    fun cancelAndBackReachTheirListeners() {
        val (activity, editor, crop) = open()
        // Cancel reaches resultListener only.
        crop.binding.imageViewCancel.performClick()
        idle()
        assertEquals(1, editor.cancelled)
        assertSame(editor, activity.navigator.getCurrentFragment())

        // The same file is reused, since photo() already wrote it in this test.
        val second = editor.openCrop(File(activity.cacheDir, "photo.png").absolutePath)
        idle()
        assertTrue(second.binding.cropView.hasFocus())
        // With the crop view focused, the back key reaches onInstallCompletedListener. The cancel
        // count stays at 1, so it does not take the cancel path.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals(1, editor.backs)
        assertEquals(1, editor.cancelled)
        assertSame(editor, activity.navigator.getCurrentFragment())
    }

    @Test
    fun rotateAndFlipOutliveARecreatedScreen() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val crop = (controller.get().navigator.getCurrentFragment() as Editor).openCrop(photo(controller.get()))
        idle()
        crop.binding.imageViewRotate.performClick()
        crop.binding.imageViewFlipHorizontal.performClick()

        // recreate() destroys and rebuilds the activity. The navigator restores the crop fragment
        // from saved state.
        controller.recreate()
        idle()
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<ImageCropRectFragment>().single()
        val bitmap = restored.bitmap!!
        assertEquals(300, bitmap.width)
        assertEquals(400, bitmap.height)
        assertEquals(Color.GREEN, bitmap.getPixel(0, 0))
        // An equal matrix shows the rotation and flip were restored along with the bitmap.
        assertEquals(crop.photoMatrix, restored.photoMatrix)
    }

    private companion object {
        /**
         * This is a fixed view id for the navigator's container.
         */
        const val CONTAINER_ID = 0x7f0b0f01
    }
}
