/*
 * Callback that only asks the fragment to refresh its pro status.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

internal class EditFragmentSetMediaSelectionFragmentListenersClosure2(private val fragment: EditFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshProStatus()
    }
}
