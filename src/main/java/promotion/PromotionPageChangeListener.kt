package promotion

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

/**
 * Tints the action button with the colour of the page shown.
 */
class PromotionPageChangeListener(
    private val actionButton: View,
    private val buttonColors: List<Int>
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        buttonColors.getOrNull(position)?.let {
            ViewCompat.setBackgroundTintList(actionButton, ColorStateList.valueOf(it))
        }
    }
}
