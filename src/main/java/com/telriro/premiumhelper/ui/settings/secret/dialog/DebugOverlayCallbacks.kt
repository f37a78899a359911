/*
 * Moves the single debug overlay view between activities. A resumed activity gets it added on top
 * of its decor view when it is shown and detached, and a paused activity loses it again. It also
 * records the resumed activity and names it as the screen for new log entries.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.app.Activity
import android.view.ViewGroup
import com.telriro.premiumhelper.util.ActivityCallbacksAdapter
import java.lang.ref.WeakReference

internal class DebugOverlayCallbacks(
    val debugDataManager: DebugDataManager
) : ActivityCallbacksAdapter() {

    /**
     * Used by DebugOverlayLifecycleObserver so it registers this object with the Application at
     * most once.
     */
    var registered = false

    var debugDialog: DebugModeDialog? = null

    /**
     * A weak reference lets a finished activity be garbage collected while this object still
     * refers to it.
     */
    var activityRef: WeakReference<Activity>? = null

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        debugDataManager.screenName = activity.javaClass.simpleName

        val dialog = debugDialog
        if (dialog != null) {
            // Check if parent is null to prevent IllegalStateException if added twice synchronously
            if (dialog.shown && dialog.parent == null) {
                this.debugDialog?.let { dialogView ->
                    val rootView = activity.window.decorView as ViewGroup
                    rootView.addView(dialogView)
                    dialogView.bringToFront() // Ensure it's on top
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activityRef?.get() == activity) {
            activityRef = null
        }
        // Detach the dialog from whatever parent it is attached to
        val parentView = debugDialog?.parent ?: return
        val vg = parentView as? ViewGroup
        vg?.removeView(debugDialog)
    }
}
