package clicklisteners

import android.view.View
import androidx.core.os.bundleOf
import com.elvalia.dialogslib.pro.ProBottomDialog

/**
 * The PRO dialog's primary button: reports [ProBottomDialog.RESULT_PRIMARY] to the host as a
 * fragment result and closes the dialog.
 */
class ProPrimaryClickListener(private val dialog: ProBottomDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.parentFragmentManager.setFragmentResult(
            ProBottomDialog.REQUEST_KEY,
            bundleOf(ProBottomDialog.KEY_RESULT to ProBottomDialog.RESULT_PRIMARY)
        )
        dialog.dismissAllowingStateLoss()
    }
}
