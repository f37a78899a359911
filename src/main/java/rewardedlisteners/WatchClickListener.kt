package rewardedlisteners

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The rewarded dialog's watch button: the parent is told to show the rewarded ad.
 */
class WatchClickListener(private val dialog: DialogFragment, private val moduleName: String) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.finishRewardedDialog(moduleName, "watch")?.onWatched()
    }
}
