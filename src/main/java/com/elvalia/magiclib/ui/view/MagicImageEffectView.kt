package com.elvalia.magiclib.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import io.reactivex.Single

/**
 * The photo with the applied effect laid over it; without an effect the photo shows alone.
 */
class MagicImageEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val originalView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val effectView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    var originalBitmap: Bitmap? = null
        private set

    var effectBitmap: Bitmap? = null
        private set

    init {
        addView(originalView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(effectView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOriginalBitmap(bitmap: Bitmap?) {
        originalBitmap = bitmap
        originalView.setImageBitmap(bitmap)
    }

    fun setEffectBitmap(bitmap: Bitmap?) {
        effectBitmap = bitmap
        effectView.setImageBitmap(bitmap)
    }

    /**
     * The picture to save: the effect when one is applied, else the photo.
     */
    val resultBitmapObservable: Single<Bitmap>
        get() = Single.fromCallable {
            effectBitmap ?: originalBitmap ?: throw IllegalStateException("No image to save")
        }
}
