/*
 * Forwards every tap on its view, whatever the view, to the terms action of the fragment's
 * SettingsViewModel.
 */
package handlers

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.settings.SettingsFragment
import settings.SettingsViewModel

/**
 * Settings row: opens the terms of use.
 */
class FragmentClickHandler(
    private val fragment: SettingsFragment,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingsViewModel.of(fragment).onTermsClicked()
    }
}
