/*
 * Reports whether a throwable's class or any superclass has this canonical name, matching by name
 * alone.
 */
package app.util

fun Throwable.isProcessCanceled(): Boolean {
    var current: Class<*>? = javaClass
    while (current != null) {
        if (current.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        current = current.superclass
    }
    return false
}
