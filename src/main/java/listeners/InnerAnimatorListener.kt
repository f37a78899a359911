package listeners

import android.animation.ValueAnimator
import com.elvalia.imagecameralib.utils.view.CameraButton

/** Moves the shutter's inner circle radius along its animation. */
class InnerAnimatorListener(private val button: CameraButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        button.innerRadius = animation.animatedValue as Float
        button.invalidate()
    }
}
