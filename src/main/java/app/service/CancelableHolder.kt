/*
 * Implements Cancelable by disposing one CompositeDisposable. It also keeps lazy accessors for the
 * app context's resources, package manager and content resolver.
 */
package app.service

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

class CancelableHolder(
    appContext: Context
) : Cancelable {

    /**
     * Being lazy, each accessor reaches the context only on its first read.
     */
    private val resources by lazy { appContext.resources }
    private val packageManager by lazy { appContext.packageManager }
    private val contentResolver by lazy { appContext.contentResolver }

    private val disposable = CompositeDisposable()

    override fun cancel() {
        // The guard makes repeated cancel calls do nothing after the first dispose.
        if (disposable.isDisposed.not()) {
            disposable.dispose()
        }
    }

}
