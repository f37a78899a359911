/*
 * Emits one availability flag, true unless the state is SERVICE_UNAVAILABLE, then completes the
 * emitter.
 */
package com.elvalia.billinglib.client

import io.reactivex.ObservableEmitter

internal class BillingClientProviderIsServiceAvailableClosure1x2(
    private val emitter: ObservableEmitter<Boolean>
) : (ClientConnectionState) -> Unit {
    override fun invoke(state: ClientConnectionState) {
        emitter.onNext(
            ClientConnectionState.SERVICE_UNAVAILABLE != state
        )
        emitter.onComplete()
    }
}
