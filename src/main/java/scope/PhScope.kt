package scope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * PremiumHelper's app-wide scope: a failing job is logged and leaves its siblings running.
 */
class PhScope : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            Timber.tag("PremiumHelper").e(e, "Uncaught exception in PhScope")
        }
}
