package viewmodel

/**
 * Extras are a map of pre-defined objects that can be used to receive and pass additional
 * information to a [androidx.lifecycle.ViewModelProvider.Factory.create] method.
 */
public abstract class CreationExtras internal constructor() {
    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * Keys are used to retrieve data from [CreationExtras]
     */
    public interface Key<T>

    /**
     * Returns the [element][Key] associated with the given [key], or `null` if there is no
     * element found with this [key].
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    final override fun equals(other: Any?): Boolean {
        // Equality looks only at the stored map, so Empty equals a MutableCreationExtras with no
        // entries, whatever get returns.
        return other is CreationExtras && extras == other.extras
    }

    /**
     * Uses the same map as equals, so equal extras always hash the same.
     */
    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }

    /**
     * Empty extras that always return an associated `null` value
     */
    public object Empty : CreationExtras() {
        /**
         * Empty never writes to its map, so it stays empty.
         */
        override fun <T> get(key: Key<T>): T? = null
    }
}
