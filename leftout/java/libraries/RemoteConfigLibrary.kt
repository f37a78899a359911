/*
 * A library built from a fetch type and a RemoteConfigBuilder transform that depends only on the
 * error reporter library and records whether Adlib was ordered.
 */
package libraries

import com.elvalia.remoteconfiglib.RemoteConfigBuilder
import com.elvalia.remoteconfiglib.fetch.FetchType
import keeprules.KeepRules

data class RemoteConfigLibrary(
    private val fetchType: FetchType,
    private val useDefaultErrorReporter: Boolean = true,
    val builderModifier: (RemoteConfigBuilder) -> RemoteConfigBuilder
) : Library {

    private var adlibOrdered: Boolean = false

    override fun getDependencies(): Set<Class<out Library>> {
        return setOf(
            ErrorReporterLibrary::class.java
        )
    }

    override fun onLibrariesOrdered(orderedLibraries: List<Library>) {
        // filterIsInstance followed by firstOrNull is only a presence test: one or more
        // AdlibLibrary entries give true, and none gives false.
        adlibOrdered = orderedLibraries.filterIsInstance<AdlibLibrary>().firstOrNull() != null
    }

    override fun getKeepRules(): Array<String> {
        return KeepRules.remoteConfigKeepRules +
                KeepRules.errorReporterKeepRules
    }
}
