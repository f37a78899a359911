/*
 * Starts each Intent posted to SettingsViewModel's action state and then clears that state.
 */
package settings

import android.content.Intent
import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.ui.settings.SettingsFragment

/**
 * Starts the screen a settings row asked for.
 */
class SettingsActionObserver(private val fragment: SettingsFragment) : Observer<Intent?> {
    override fun onChanged(value: Intent?) {
        // null is the cleared value, so nothing is started.
        value ?: return
        fragment.startActivity(value)
        // Setting null calls onChanged again, and the null check above stops it there.
        SettingsViewModel.of(fragment).settingsActionState.value = null
    }
}
