/*
 * Sends each click on this settings row to the fragment's SettingsViewModel as an EULA request.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.settings.SettingsFragment
import settings.SettingsViewModel

/**
 * Settings row: opens the EULA.
 */
class EditClickListener(
    private val fragment: SettingsFragment,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingsViewModel.of(fragment).onEulaClicked()
    }
}
