/*
 * A library whose constructor carries PayBox settings, each with a default, and which depends on
 * the error reporter and event box libraries. It ignores the ordered list and merges the keep
 * rules for itself and both dependencies.
 */
package libraries

import com.elvalia.payboxlib.PayBoxEnvironment
import com.elvalia.payboxlib.SyncType
import com.elvalia.payboxlib.client.product.QueryProductInfo
import keeprules.KeepRules

data class PayBoxLibrary(
    private val environment: PayBoxEnvironment? = null,
    private val errorCallback: ErrorCallback? = ErrorCallback(),
    private val loggingCallback: LoggingCallback? = LoggingCallback(),
    private val isLoggingEnabled: Boolean = false,
    private val preloadProducts: List<QueryProductInfo>? = null,
    private val defaultSyncType: SyncType = SyncType.SUBS
) : Library {

    override fun getDependencies(): Set<Class<out Library>> {
        return setOf(
            ErrorReporterLibrary::class.java,
            EventBoxLibrary::class.java
        )
    }

    override fun onLibrariesOrdered(orderedLibraries: List<Library>) {
        // Nothing to change
    }

    override fun getKeepRules(): Array<String> {
        // These keep rules mirror getDependencies, so shrinking also keeps every library this one
        // pulls in.
        return KeepRules.payboxKeepRules +
                KeepRules.eventBoxKeepRules +
                KeepRules.errorReporterKeepRules
    }
}
