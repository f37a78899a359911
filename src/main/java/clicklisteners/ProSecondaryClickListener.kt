package clicklisteners

import android.view.View
import androidx.core.os.bundleOf
import com.elvalia.dialogslib.pro.ProBottomDialog

/**
 * The PRO dialog's secondary button: reports [ProBottomDialog.RESULT_SECONDARY] to the host as a
 * fragment result and closes the dialog.
 */
class ProSecondaryClickListener(private val dialog: ProBottomDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.parentFragmentManager.setFragmentResult(
            ProBottomDialog.REQUEST_KEY,
            bundleOf(ProBottomDialog.KEY_RESULT to ProBottomDialog.RESULT_SECONDARY)
        )
        dialog.dismissAllowingStateLoss()
    }
}
