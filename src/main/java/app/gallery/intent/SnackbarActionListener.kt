package app.gallery.intent

import android.content.Context
import android.view.View

/** Runs the snackbar's action when its button is clicked, while the screen's context is still there. */
class SnackbarActionListener(
    private val context: Context?,
    private val onActionClicked: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (context != null) {
            onActionClicked()
        }
    }
}
