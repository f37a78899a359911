package com.elvalia.billinglib.client

import re.n_2

private class BillingClientProviderIsServiceAvailableClosure1x2(
    private val emitter: n_2<Boolean>
) : (ClientConnectionState) -> Unit {
    override fun invoke(state: ClientConnectionState) {
        emitter.e(
            ClientConnectionState.SERVICE_UNAVAILABLE != state
        )
        emitter.b()
    }
}
