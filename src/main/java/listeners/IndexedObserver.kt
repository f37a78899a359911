package listeners

import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.ui.settings.SettingsFragment
import settings.SettingsViewState

/**
 * Shows a new settings state: the rows are bound again.
 */
class IndexedObserver(
    private val fragment: SettingsFragment,
    private val id: Int
) : Observer<SettingsViewState> {
    override fun onChanged(value: SettingsViewState) {
        fragment.binding.invalidateAll()
    }
}
