package startup

import android.app.Application
import android.util.Log
import java.util.concurrent.atomic.AtomicReference

/**
 * Stops the app's start when it was installed without the split APKs its build requires (for
 * example side-loaded from the base APK alone): nothing would work. The verdict is kept in [state].
 */
class StartupGuard(
    private val application: Application,
    private val runtime: Runtime,
    private val checker: InstalledPackageChecker,
    private val state: AtomicReference<Boolean?>
) {

    fun shouldStop(): Boolean {
        state.get()?.let { return it }
        val missingSplits = try {
            checker.requiresSplits() && checker.installedSplits().isEmpty()
        } catch (e: Exception) {
            false
        }
        if (missingSplits) {
            Log.e("StartupGuard", "${application.packageName} is missing its required splits (${runtime.availableProcessors()} cpus)")
        }
        state.compareAndSet(null, missingSplits)
        return state.get() == true
    }
}
