/*
 * Runs the given block only when the receiver, of any type, is null.
 */
package app.common

fun Any?.runIfNull(block: () -> Unit) {
    if (this == null) {
        block()
    }
}
