package rewardedlisteners

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The rewarded dialog's PRO button: the parent is told to open the PRO offer.
 */
class ActionClickListener(private val dialog: DialogFragment, private val moduleName: String) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.finishRewardedDialog(moduleName, "go_pro")?.onGoPro()
    }
}
