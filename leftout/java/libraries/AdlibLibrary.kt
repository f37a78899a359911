/*
 * Declares a library whose builderModifier transforms an AdlibConfigBuilder and which depends on
 * three other libraries.
 */
package libraries

import adlib.AdlibConfigBuilder
import keeprules.KeepRules

data class AdlibLibrary(
    val builderModifier: (AdlibConfigBuilder) -> AdlibConfigBuilder
) : Library {

    override fun getDependencies(): Set<Class<out Library>> {
        return setOf(
            ErrorReporterLibrary::class.java,
            EventBoxLibrary::class.java,
            RemoteConfigLibrary::class.java
        )
    }

    override fun getKeepRules(): Array<String> {
        // Adds each dependency's keep rules as well, so the combined array covers all four
        // libraries.
        return KeepRules.adlibKeepRules +
                KeepRules.errorReporterKeepRules +
                KeepRules.remoteConfigKeepRules +
                KeepRules.eventBoxKeepRules
    }
}
