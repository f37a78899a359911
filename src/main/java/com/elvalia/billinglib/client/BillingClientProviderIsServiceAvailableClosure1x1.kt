/*
 * Filter that accepts every connection state except CONNECTING.
 */
package com.elvalia.billinglib.client

internal object BillingClientProviderIsServiceAvailableClosure1x1 : (ClientConnectionState) -> Boolean {
    override fun invoke(state: ClientConnectionState): Boolean {
        return state != ClientConnectionState.CONNECTING
    }
}
