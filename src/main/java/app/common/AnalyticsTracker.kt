/*
 * Calls dispose on a non-null b_2 not yet disposed, and routes += on a_2 to its c method.
 */
package app.common

import hl.a_2
import hl.b_2

fun b_2?.disposeIfActive() {
    if (this != null && !isDisposed) {
        dispose()
    }
}

operator fun a_2.plusAssign(disposable: b_2) {
    c(disposable)
}
