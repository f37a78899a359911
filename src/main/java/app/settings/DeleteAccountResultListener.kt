package app.settings

import activityresult.ResultCallback

class DeleteAccountResultListener(
    private val onDeleteConfirmed: () -> Unit
) : ResultCallback<Int> {

    /**
     * Every other result code is ignored.
     */
    override fun onActivityResult(result: Int) {
        when(result) {
            // Result code that triggers the callback
            1347566 -> onDeleteConfirmed.invoke()
        }
    }

}
