package promotion

import android.os.Handler
import android.os.Looper
import androidx.viewpager.widget.ViewPager

/**
 * The dialog's pager and the main-thread handler its delayed scroll work is posted on; the dialog
 * clears the handler when it is destroyed. [task], when one is set, is posted 2 s after the view is made.
 */
class PromotionAutoScroller {

    val handler = Handler(Looper.getMainLooper())

    var viewPager: ViewPager? = null

    var task: Runnable? = null
}
