package configlistener

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Once Remote Config is fetched and activated, stores the remote interstitial period where the ad
 * code reads it (preference "inter_inter", see AdConfig.getInterstitialPeriod).
 */
class RemoteConfigCompleteListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val context: Context
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) return
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("inter_inter", remoteConfig.getLong("inter_period"))
            .apply()
    }
}
