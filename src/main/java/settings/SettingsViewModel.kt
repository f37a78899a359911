package settings

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.elvalia.artisan.cartoon.photo.editor.R

/**
 * The settings screen's state and the screen each of its rows opens.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    val settingsState = MutableLiveData<SettingsViewState>()

    // The observer sets it back to null once started, so a new view does not start it again.
    val settingsActionState = MutableLiveData<Intent?>()

    private val packageName: String = application.packageName

    fun onSubscriptionClicked() = view("https://play.google.com/store/account/subscriptions?package=$packageName")

    fun onRateClicked() = view("market://details?id=$packageName")

    fun onTermsClicked() = view(getApplication<Application>().getString(R.string.terms_url))

    fun onMoreAppsClicked() = view(getApplication<Application>().getString(R.string.more_apps_url))

    fun onEulaClicked() = view(getApplication<Application>().getString(R.string.eula_url))

    fun onPrivacyClicked() = view(getApplication<Application>().getString(R.string.privacy_url))

    fun onNotificationsClicked() {
        settingsActionState.value = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }

    private fun view(url: String) {
        settingsActionState.value = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    companion object {
        /** The view model of [fragment]'s settings screen. */
        fun of(fragment: Fragment): SettingsViewModel = ViewModelProvider(
            fragment,
            ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)
        ).get(SettingsViewModel::class.java)
    }
}
