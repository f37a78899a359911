/*
 * A library configured through an EventBoxBuilder transform that records which companion libraries
 * the ordered list contains.
 */
package libraries

import keeprules.KeepRules
import net.elvalia.analyticslib.eventbox.EventBoxBuilder

data class EventBoxLibrary(
    val builderModifier: (EventBoxBuilder) -> EventBoxBuilder
) : Library {

    /**
     * Declared in the body, so it is left out of data-class equals and copy; it stays false until
     * onLibrariesOrdered finds a match.
     */
    private var remoteConfigOrdered: Boolean = false

    private var payBoxOrdered: Boolean = false

    override fun onLibrariesOrdered(orderedLibraries: List<Library>) {
        remoteConfigOrdered = orderedLibraries.filterIsInstance<RemoteConfigLibrary>().firstOrNull() != null

        payBoxOrdered = orderedLibraries.filterIsInstance<PayBoxLibrary>().firstOrNull() != null
    }

    override fun getKeepRules(): Array<String> {
        return KeepRules.eventBoxKeepRules
    }
}
