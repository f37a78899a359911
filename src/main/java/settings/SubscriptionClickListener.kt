/*
 * A row click that asks the fragment's SettingsViewModel to post the store's subscriptions intent.
 */
package settings

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.settings.SettingsFragment
import settings.SettingsViewModel

/**
 * Settings row: opens the store's subscriptions page.
 */
class SubscriptionClickListener(private val fragment: SettingsFragment) : View.OnClickListener {
    /**
     * SettingsViewModel.of returns the view model scoped to this fragment, which is the one
     * SettingsActionObserver reads.
     */
    override fun onClick(view: View) {
        SettingsViewModel.of(fragment).onSubscriptionClicked()
    }
}
