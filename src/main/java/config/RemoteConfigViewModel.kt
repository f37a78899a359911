package config

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Gives the screens Firebase Remote Config, or null where Firebase is not set up.
 */
class RemoteConfigViewModel(app: Application) : AndroidViewModel(app) {

    val remoteConfig: FirebaseRemoteConfig? = runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull()
}
