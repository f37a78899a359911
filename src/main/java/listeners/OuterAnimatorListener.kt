package listeners

import android.animation.ValueAnimator
import com.elvalia.imagecameralib.utils.view.CameraButton

/** Moves the shutter's outer circle radius along its animation. */
class OuterAnimatorListener(private val button: CameraButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        button.outerRadius = animation.animatedValue as Float
        button.invalidate()
    }
}
