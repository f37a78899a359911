package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.settings.SettingsFragment
import settings.SettingsViewModel

/**
 * Settings row: opens the system's notification settings of this app.
 */
class EditClickHandler(
    private val fragment: SettingsFragment,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingsViewModel.of(fragment).onNotificationsClicked()
    }
}
