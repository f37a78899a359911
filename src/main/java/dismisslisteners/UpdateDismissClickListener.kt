package dismisslisteners

import android.view.View
import com.elvalia.dialogslib.updateapp.UpdateAppDialogFragment

/**
 * The update-app dialog's put-off button: closes the dialog.
 */
class UpdateDismissClickListener(private val dialog: UpdateAppDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
