/*
 * An activity result callback that runs the supplied delete action for one specific integer result
 * and ignores every other value.
 */
package app.settings

import androidx.activity.result.ActivityResultCallback

class DeleteAccountResultListener(
    private val onDeleteConfirmed: () -> Unit
) : ActivityResultCallback<Int> {

    override fun onActivityResult(result: Int) {
        when(result) {
            // Result code that triggers the callback
            1347566 -> onDeleteConfirmed.invoke()
        }
    }

}
