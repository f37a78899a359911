/*
 * Error callback that turns a failure into a value: it pushes an ERROR resource carrying the
 * throwable, then ends the stream normally instead of calling onError.
 */
package com.elvalia.billinglib.repository.acknowledge

import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.Status
import io.reactivex.ObservableEmitter

internal class AcknowledgeRepositoryCheckAcknowledgesClosure1x3(private val emitter: ObservableEmitter<Resource<Unit>>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Both emissions are skipped once the downstream has disposed, so a late failure after
        // unsubscription reaches no one.
        if (emitter.isDisposed.not()) {
            emitter.onNext(Resource(Status.ERROR, Unit, throwable))
            emitter.onComplete()
        }
    }
}
