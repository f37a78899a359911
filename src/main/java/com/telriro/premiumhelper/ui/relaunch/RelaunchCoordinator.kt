package com.telriro.premiumhelper.ui.relaunch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.telriro.premiumhelper.util.ActivityCallbacksAdapter
import java.lang.ref.WeakReference

/**
 * Follows the relaunch flow's paywall activity ([RelaunchHelper.Callback]) that is on screen, and
 * closes it when its close button is clicked.
 */
class RelaunchCoordinator internal constructor(application: Application) {

    private var paywall: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(object : ActivityCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is RelaunchHelper.Callback) paywall = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (paywall?.get() === activity) paywall = null
            }
        })
    }

    fun onCloseClicked() {
        paywall?.get()?.finish()
    }
}
