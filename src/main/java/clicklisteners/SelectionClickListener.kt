package clicklisteners

import android.view.View
import androidx.core.os.bundleOf
import com.elvalia.dialogslib.promotefeaturebottom.PromoteFeatureBottomDialogFragment

/**
 * The promote-feature dialog's button: tells the host (fragment result under
 * [PromoteFeatureBottomDialogFragment.REQUEST_KEY]) that the promoted feature was chosen, and closes the dialog.
 */
class SelectionClickListener(private val dialog: PromoteFeatureBottomDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.parentFragmentManager.setFragmentResult(
            PromoteFeatureBottomDialogFragment.REQUEST_KEY,
            bundleOf(PromoteFeatureBottomDialogFragment.KEY_RESULT_SELECTED to true)
        )
        dialog.dismissAllowingStateLoss()
    }
}
