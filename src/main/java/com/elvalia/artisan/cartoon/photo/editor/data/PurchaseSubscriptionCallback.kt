/*
 * Reacts to a purchase result by asking the paywall repository to refresh its purchase state, but
 * only when the result reports success.
 */
package com.elvalia.artisan.cartoon.photo.editor.data

import com.elvalia.billinglib.Resource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PurchaseSubscriptionCallback(
    private val repository: DefaultPaywallRepository
) : Lambda<Unit>(1), Function1<Resource<*>, Unit> {

    override fun invoke(it: Resource<*>) {
        if (it.isSuccess()) {
            repository.refreshPurchaseState()
        }
    }
}
