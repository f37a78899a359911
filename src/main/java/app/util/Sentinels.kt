/*
 * Holds markers: a wrapper whose throwable throwIfWrapped rethrows, and one unique object standing
 * in for null.
 */
package app.util

object Sentinels {
    class WrappedThrowable(val throwable: Throwable) {
        override fun toString() = "$throwable"
    }

    val nullValue: Any = object {
        override fun toString() = "NULL_VALUE"
    }

    fun throwIfWrapped(value: Any?) {
        if (value is WrappedThrowable) {
            throw value.throwable
        }
    }
}
