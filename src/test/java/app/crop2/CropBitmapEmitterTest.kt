/*
 * Runs CropBitmapEmitter through Single.create on a real CropView measured and laid out at 400x400
 * over a 200x100 bitmap. Native graphics mode lets bitmaps actually be cut. Each case moves the
 * view's bitmap matrix, emits once with blockingGet, and checks the modify state, the crop rect in
 * bitmap pixels and the bitmap returned. The cases cover clamping at the bitmap edge, reporting
 * the rect without cutting, a crop too small to cut, and a crop that misses the bitmap.
 */
package app.crop2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.crop3.CroppedData
import com.elvalia.croprectlib.cropview.CropView
import com.elvalia.croprectlib.data.CropRequest
import com.elvalia.croprectlib.data.ModifyState
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropBitmapEmitterTest {

    /**
     * Shared by every view built here, so the cases that leave the image uncut can check for this
     * exact instance.
     */
    private val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)

    /** A 400x400 crop view over the 200x100 bitmap, the crop covering the whole bitmap. */
    private fun cropView(): CropView = CropView(ApplicationProvider.getApplicationContext()).apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 400)
        setBitmap(this@CropBitmapEmitterTest.bitmap)
    }

    private fun emit(view: CropView, shouldCropBitmap: Boolean): CroppedData =
        Single.create(CropBitmapEmitter(view, CropRequest(shouldCropBitmap, false, null, false, null, 30))).blockingGet()

    private fun assertRect(expected: RectF, actual: RectF) {
        assertEquals(expected.left, actual.left, 0.01f)
        assertEquals(expected.top, actual.top, 0.01f)
        assertEquals(expected.right, actual.right, 0.01f)
        assertEquals(expected.bottom, actual.bottom, 0.01f)
    }

    @Test
    fun cropIsClampedToTheBitmapAndSkippedWhenTooSmallOrOutside() {
        // the bitmap moved 10 of its pixels to the right: the crop starts at -10 and is clamped to 0
        val moved = cropView()
        // View pixels per bitmap pixel, so the shift below is exactly 10 bitmap pixels whatever
        // scale fitted the bitmap into the view.
        val scale = moved.cropRect.width() / 200f
        moved.bitmapMatrix.postTranslate(10 * scale, 0f)
        val clamped = emit(moved, shouldCropBitmap = true)
        assertEquals(ModifyState.MODIFIED, clamped.modifyState)
        assertRect(RectF(0f, 0f, 190f, 100f), clamped.croppedRect)
        // The cut bitmap's size matches the clamped rect: 190 across and the full 100 down.
        assertEquals(190, clamped.croppedBitmap!!.width)
        assertEquals(100, clamped.croppedBitmap!!.height)

        // without shouldCropBitmap only the rect is reported
        val rectOnly = emit(moved, shouldCropBitmap = false)
        assertEquals(ModifyState.MODIFIED, rectOnly.modifyState)
        assertRect(RectF(0f, 0f, 190f, 100f), rectOnly.croppedRect)
        // With shouldCropBitmap false the rect is still clamped, but the source bitmap comes back
        // as the same instance.
        assertSame(bitmap, rectOnly.croppedBitmap)

        // zoomed in ×5: the crop is 40x20 pixels, under 50, and left as it is
        val zoomed = cropView()
        // Scaling about the crop centre keeps the crop centred on the bitmap's (100, 50). A fifth
        // of 200 by 100 is 40 by 20, giving 80..120 across and 40..60 down.
        zoomed.bitmapMatrix.postScale(5f, 5f, zoomed.cropRect.centerX(), zoomed.cropRect.centerY())
        val small = emit(zoomed, shouldCropBitmap = true)
        assertEquals(ModifyState.UNMODIFIED, small.modifyState)
        assertRect(RectF(80f, 40f, 120f, 60f), small.croppedRect)
        // The rect is still reported even though the bitmap is left uncut.
        assertSame(bitmap, small.croppedBitmap)

        // the bitmap moved away from the crop: no overlap, nothing cut
        val away = cropView()
        // A 5000-pixel shift is far past the 400-pixel view, so the bitmap and the crop no longer
        // meet.
        away.bitmapMatrix.postTranslate(5000f, 0f)
        val outside = emit(away, shouldCropBitmap = true)
        assertEquals(ModifyState.UNMODIFIED, outside.modifyState)
        assertSame(bitmap, outside.croppedBitmap)
    }
}
