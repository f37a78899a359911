/*
 * Registers itself for install-state updates before asking Play for update info, so a flexible
 * update that is already downloading reports its progress too. A newer version that allows the
 * flexible type starts the flow. Any other result drops the listener, unless an update the app
 * started earlier is still in progress. The install states go to the handler, and completeUpdate
 * ends listening before installing. Set updateHandler before checkForUpdate, or early reports are
 * lost.
 */
package com.elvalia.updatelib

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import updatestatus.InAppUpdateStatus

/**
 * Play's flexible in-app update: checks for a version newer than [versionCode], starts the update
 * flow with [requestCode], and reports the install's progress to [updateHandler].
 */
class InAppUpdateManager @JvmOverloads constructor(
    private val activity: Activity,
    private val requestCode: Int,
    private val versionCode: Int,
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
) : InstallStateUpdatedListener {

    interface InAppUpdateHandler {
        fun onInAppUpdateStatus(status: InAppUpdateStatus)
        fun onInAppUpdateError(errorCode: Int, throwable: Throwable)
    }

    /**
     * When null, status and error reports are dropped.
     */
    var updateHandler: InAppUpdateHandler? = null

    fun checkForUpdate() {
        appUpdateManager.registerListener(this)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.availableVersionCode() > versionCode
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // With versionCode 10, an available 12 that allows the flexible type reaches
                    // this flow, while an available 10 does not; any exception here unregisters
                    // and reports ERROR_START_FLOW.
                    try {
                        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, requestCode)
                    } catch (e: Exception) {
                        appUpdateManager.unregisterListener(this@InAppUpdateManager)
                        updateHandler?.onInAppUpdateError(ERROR_START_FLOW, e)
                    }
                } else if (info.updateAvailability() != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.unregisterListener(this@InAppUpdateManager)
                }
            }
            .addOnFailureListener {
                appUpdateManager.unregisterListener(this@InAppUpdateManager)
                updateHandler?.onInAppUpdateError(ERROR_CHECK, it)
            }
    }

    override fun onStateUpdate(state: InstallState) {
        updateHandler?.onInAppUpdateStatus(InAppUpdateStatus(state))
    }

    /**
     * Unregisters first, so no further states reach the handler once the install begins.
     */
    fun completeUpdate() {
        appUpdateManager.unregisterListener(this)
        appUpdateManager.completeUpdate()
    }

    /**
     * Error codes passed to onInAppUpdateError: 1 when the update info request fails, 2 when the
     * flow could not start.
     */
    companion object {
        const val ERROR_CHECK = 1
        const val ERROR_START_FLOW = 2
    }
}
