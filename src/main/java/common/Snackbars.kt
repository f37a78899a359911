package common

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** Shows a short snackbar with [resId] over the activity's content. */
fun Activity.snackbar(@StringRes resId: Int) {
    Snackbar.make(findViewById(android.R.id.content), resId, Snackbar.LENGTH_SHORT).show()
}
