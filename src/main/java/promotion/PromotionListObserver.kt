package promotion

import androidx.lifecycle.Observer
import com.elvalia.dialogslib.promotefeaturefull.PromoteFeatureFullScreenDialog

/**
 * On each auto-scroll tick, moves the dialog's pager to the next page, back to the first after the last.
 */
class PromotionListObserver(private val dialog: PromoteFeatureFullScreenDialog) : Observer<Int> {

    override fun onChanged(value: Int) {
        val pager = dialog.binding.viewPagerPromotion
        val count = pager.adapter?.count ?: 0
        if (count > 0) {
            pager.setCurrentItem((pager.currentItem + 1) % count, true)
        }
    }
}
