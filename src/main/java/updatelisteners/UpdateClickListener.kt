package updatelisteners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.elvalia.dialogslib.updateapp.UpdateAppDialogFragment
import com.elvalia.dialogslib.updateapp.UpdateType

/**
 * The update-app dialog's action button: opens the app's Play Store page (the web page where no
 * store app is installed). A forced update keeps the dialog open; otherwise it closes.
 */
class UpdateClickListener(private val dialog: UpdateAppDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = view.context
        val packageName = context.packageName
        try {
            context.startActivity(storeIntent(Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(storeIntent(Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        if (dialog.config.updateType != UpdateType.FORCE_TO_UPDATE) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun storeIntent(uri: Uri) = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
