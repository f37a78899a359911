/*
 * Shows a long Snackbar from the given view with the message and an action. Material finds the
 * parent container (a CoordinatorLayout or the content frame) by walking up from the view. The
 * message may wrap over 5 lines. Action clicks reach SnackbarActionListener, which is built from
 * the passed context and callback.
 */
package app.gallery.intent

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

fun showSnackbar(
    context: Context?,
    rootView: View,
    text: Int,
    buttonText: Int,
    onActionClicked: () -> Unit,
)  {
    val snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_LONG)
        .setAction(buttonText, SnackbarActionListener(context, onActionClicked))
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
    snackbar.show()
}
