package promotion

import android.view.View
import androidx.core.os.bundleOf
import com.elvalia.dialogslib.promotefeaturefull.PromoteFeatureFullScreenDialog

/**
 * The action button: reports the promotion on the page shown to the host (fragment result under
 * [PromoteFeatureFullScreenDialog.REQUEST_KEY]) and closes the dialog.
 */
class PromotionActionClickListener(private val dialog: PromoteFeatureFullScreenDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = dialog.binding.viewPagerPromotion.currentItem
        val promotion = dialog.promotions?.getOrNull(position)
        dialog.parentFragmentManager.setFragmentResult(
            PromoteFeatureFullScreenDialog.REQUEST_KEY,
            bundleOf(PromoteFeatureFullScreenDialog.KEY_RESULT_PROMOTION to promotion)
        )
        dialog.dismissAllowingStateLoss()
    }
}
