/*
 * Decides on each onStart whether the debug overlay is available. It runs TestyAccessChecker on
 * the IO dispatcher and acts on the result on the main thread. When access is allowed, it
 * registers DebugOverlayCallbacks once, turns on log collection and builds one hidden
 * DebugModeDialog wired to the shared DebugDataManager. When access is denied, it reverses each
 * step: it unregisters the callbacks, detaches and drops the dialog, and stops collection while
 * keeping the logs already gathered.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telriro.premiumhelper.configuration.testy.TestyAccessChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DebugOverlayLifecycleObserver(
    private val scope: CoroutineScope,
    private val overlayCallbacks: DebugOverlayCallbacks,
    private val application: Application
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        scope.launch(Dispatchers.Main) {
            // Only the access check runs off the main thread; the view work after it stays on
            // Main.
            val isDebugModeOn = withContext(Dispatchers.IO) {
                TestyAccessChecker.canOpenSecretActivity(application)
            }

            if (isDebugModeOn) {
                if (!overlayCallbacks.registered) {
                    application.registerActivityLifecycleCallbacks(overlayCallbacks)
                    overlayCallbacks.registered = true
                }
                overlayCallbacks.debugDataManager.collecting = true

                // An existing dialog is kept, so repeated onStart calls preserve its position and
                // size.
                if (overlayCallbacks.debugDialog != null) return@launch

                overlayCallbacks.debugDialog = DebugModeDialog(application.applicationContext, null).apply {
                    val screenWidth = application.applicationContext.resources.displayMetrics.widthPixels
                    val screenHeight = application.applicationContext.resources.displayMetrics.heightPixels
                    // Example: a 1080x1920 pixel screen at density 3 gives 720x1280, with x = 1080
                    // - 720 - 48 = 312 and y = 48.
                    val dialogWidth = screenWidth * 2 / 3
                    val dialogHeight = screenHeight * 2 / 3
                    val margin = 16f
                    // Two thirds of the screen, offset by a 16dp margin
                    setInitialPositionAndSize(
                        dialogWidth,
                        dialogHeight,
                        screenWidth - dialogWidth - (resources.displayMetrics.density * margin).toInt(),
                        (margin * resources.displayMetrics.density).toInt()
                    )
                    // Created hidden with shown false, so onActivityResumed does not attach it
                    // until shown is set.
                    visibility = View.GONE
                    shown = false
                }
                overlayCallbacks.debugDialog?.debugDataManager = overlayCallbacks.debugDataManager
            } else {
                if (overlayCallbacks.registered) {
                    application.unregisterActivityLifecycleCallbacks(overlayCallbacks)
                    overlayCallbacks.registered = false
                }

                val dialog = overlayCallbacks.debugDialog
                if (dialog != null) {
                    val activity = overlayCallbacks.activityRef?.get()
                    // Find the decor view of the current activity to detach the view
                    val rootView = activity?.window?.decorView
                    if (rootView != null) {
                        // Removes the view only from the last resumed activity's decor view; if
                        // that activity is gone, the dialog is simply dropped.
                        if (dialog.parent == rootView && rootView is ViewGroup) {
                            rootView.removeView(dialog)
                        }
                    }
                    overlayCallbacks.debugDialog = null
                }

                overlayCallbacks.debugDataManager.collecting = false
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
