package promotion

import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * Shows the action text of the page shown on the action button.
 */
class PromotionActionTextListener(
    private val textView: TextView,
    private val actionTexts: List<String>
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        actionTexts.getOrNull(position)?.let { textView.text = it }
    }
}
