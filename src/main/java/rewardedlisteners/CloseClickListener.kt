package rewardedlisteners

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The rewarded dialog's close button: the dialog closes and the parent is told nothing.
 */
class CloseClickListener(private val dialog: DialogFragment, private val moduleName: String) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.finishRewardedDialog(moduleName, "close")
    }
}
