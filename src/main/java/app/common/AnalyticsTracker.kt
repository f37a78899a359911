/*
 * Calls dispose on a non-null Disposable not yet disposed, and routes += on CompositeDisposable to its add method.
 */
package app.common

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable?.disposeIfActive() {
    if (this != null && !isDisposed) {
        dispose()
    }
}

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
