package promotion

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The close button: closes the promotions dialog.
 */
class PromotionCloseClickListener(private val dialog: DialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
