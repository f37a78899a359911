package viewmodel

/**
 * Mutable [CreationExtras] map. You can construct `MutableCreationExtras`, populate with
 * needed extras from other [CreationExtras], and pass it to
 * [androidx.lifecycle.ViewModelProvider.Factory.create].
 *
 * @param initialExtras Initial extras to populate this map with.
 */
public class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {
    init {
        // Entries are copied, so later set calls never change initialExtras.
        extras.putAll(initialExtras.extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = extras[key] as T?

    /**
     * Sets a new [value] to the given [key]
     */
    public operator fun <T> set(key: Key<T>, t: T?) {
        // A null value is kept as an entry. get returns null for it and for a missing key alike,
        // but equals tells them apart.
        extras[key] = t
    }
}
