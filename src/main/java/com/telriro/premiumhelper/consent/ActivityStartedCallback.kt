/*
 * Suspends until an activity starts, then resumes the waiting coroutine with that activity.
 */
package com.telriro.premiumhelper.consent

import android.app.Activity
import com.telriro.premiumhelper.util.ActivityCallbacksAdapter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ActivityStartedCallback(
    private val manager: ConsentManager,
    private val continuation: CancellableContinuation<Activity>,
) : ActivityCallbacksAdapter() {

    override fun onActivityStarted(activity: Activity) {
        // The isActive check means a cancelled or already-resumed continuation is never resumed.
        if (continuation.isActive) {
            // Unregisters before resuming, so later activity starts are not reported.
            manager.application.unregisterActivityLifecycleCallbacks(this)
            continuation.resume(activity)
        }
    }
}
