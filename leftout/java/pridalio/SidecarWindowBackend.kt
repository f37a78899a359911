package pridalio

import android.app.Activity
import android.content.Context
import androidx.privacysandbox.ads.adservices.measurement.j_2
import androidx.window.layout.adapter.sidecar.SidecarCompat
import androidx.window.layout.f_2
import androidx.window.layout.g_2
import consumer.ValueConsumer
import layoutbackend.WindowBackend
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Window backend that reports [g_2] updates of activities through [SidecarCompat].
 */
class SidecarWindowBackend(
    val sidecar: SidecarCompat?
) : WindowBackend {
    /**
     * Each entry pairs one callback with one activity, and an activity can have several entries.
     * Copy-on-write means an iteration sees a snapshot even while entries are added or removed.
     */
    val callbacks = CopyOnWriteArrayList<CallbackEntry>()

    /**
     * The layout listener is handed over once, at construction. With a null sidecar nothing is
     * registered.
     */
    init {
        sidecar?.h(PridaLioListener())
    }

    override fun addWindowLayoutInfoListener(
        context: Context,
        executor: j_2,
        callback: f_2
    ) {
        // A non-Activity context gets one empty layout info and is never stored, so removeCallback
        // has nothing to undo for it.
        val activity = context as? Activity
        if (activity == null) {
            callback.accept(g_2(emptyList()))
            return
        }
        windowLock.withLock {
            // Without a sidecar the callback gets an empty layout info and is not added to
            // callbacks.
            val sidecar = sidecar ?: run {
                callback.accept(g_2(emptyList()))
                return@withLock
            }
            // Checked before the add, so it reflects only earlier registrations for this activity.
            val callbackWasRegistered = callbacks.any { it.activity == activity }
            val newCallback = CallbackEntry(
                activity,
                executor,
                callback
            )
            callbacks.add(newCallback)
            // If the callback was registered, we should emit a value right away.
            if (callbackWasRegistered) {
                // The earliest entry for this activity still holds the last value, which is
                // replayed so a late callback need not wait for the next change. Nothing is sent
                // if no value has arrived yet.
                val lastLayoutInfo = callbacks.firstOrNull { it.activity == activity }?.lastLayoutInfo
                if (lastLayoutInfo != null) {
                    newCallback.lastLayoutInfo = lastLayoutInfo
                    newCallback.callback.accept(lastLayoutInfo)
                }
            } else {
                // Check if window layout info changes need to be listened from the
                // current Activity here.
                val activityWindowToken = SidecarCompat.a_2.a(activity)
                if (activityWindowToken != null) {
                    // Only the first callback for an activity starts sidecar tracking; later ones
                    // reuse it.
                    sidecar.g(activityWindowToken, activity)
                } else {
                    // Set a listener to start registering the callback when the window
                    // is attached.
                    val windowListener =
                        SidecarCompat.c_2(
                            sidecar,
                            activity
                        )
                    // With no window token yet, tracking is deferred until the decor view is
                    // attached.
                    activity.window.decorView.addOnAttachStateChangeListener(windowListener)
                }
            }
        }
    }

    /**
     * Removes every entry holding this exact callback instance (by identity), across all
     * activities.
     */
    override fun removeCallback(callback: ValueConsumer<g_2>) {
        windowLock.withLock {
            val sidecar = sidecar ?: return

            // Get all the activities on which the callback was registered to
            val callbacksToRemove = callbacks.filter { it.callback === callback }
            callbacks -= callbacksToRemove

            // Stop listening to these activities if no other callbacks are registered to them
            for (callbackRemoved in callbacksToRemove) {
                val activity = callbackRemoved.activity
                // Tracking for an activity stops only after its last entry is gone.
                if (callbacks.none { it.activity == activity }) {
                    sidecar?.f(activity)
                }
            }
        }
    }

    /**
     * Listener handed to the sidecar when this backend is created.
     */
    inner class PridaLioListener

    class CallbackEntry(
        val activity: Activity,
        executor: j_2,
        val callback: f_2,
    ) {
        /**
         * Null until a value is stored; while null, nothing is replayed to a later callback for
         * the same activity.
         */
        var lastLayoutInfo: g_2? = null
    }

    companion object {
        @Volatile
        var instance: SidecarWindowBackend? = null
        /**
         * Lives in the companion, so it is shared by all backend instances.
         */
        val windowLock = ReentrantLock()

    }
}
