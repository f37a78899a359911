/*
 * Contract for a library: its dependency classes, a hook called after ordering, and its keep
 * rules.
 */
package libraries

interface Library {

    fun getDependencies(): Set<Class<out Library>> = emptySet()

    fun onLibrariesOrdered(orderedLibraries: List<Library>) = Unit

    fun getKeepRules(): Array<String>
}
