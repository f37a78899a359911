package l5

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {

    /** Lets the snackbar's message wrap over up to [maxLines] lines. */
    @JvmStatic
    fun setMaxLines(snackbar: Snackbar, maxLines: Int) {
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = maxLines
    }
}
