/*
 * Reacts to the result of a purchase flow. For PURCHASED or ALREADY_HAVE it marks the app as
 * purchased, sends a "pro_success" analytics event tagged with the launch type, and forwards the
 * result to the listener. Any other result, or missing data, does nothing.
 */
package com.elvalia.billinguilib.fragment.purchase

import analytics.EventRequestFactory
import billing.PurchaseChecker
import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource
import net.elvalia.analyticslib.eventbox.EventBox

internal class PurchaseProductFragmentStartPurchaseClosure1x2(private val fragment: PurchaseProductFragment) :
    Function1<Resource<PurchaseInfo>, Unit> {

    override fun invoke(resource: Resource<PurchaseInfo>) {
        val purchaseInfo = resource.data
        purchaseInfo?.result?.let { result ->
            when (result) {
                PurchaseResult.PURCHASED, PurchaseResult.ALREADY_HAVE -> {
                    fragment.activity?.let {
                        PurchaseChecker.setPurchased(it.applicationContext, true)
                    }

                    // Reports the successful purchase together with its launch reference.
                    val subscriptionLaunchType = fragment.launchType
                    // The empty lists are copied into fresh ones, so the event carries only the
                    // "ref" pair and an empty payload.
                    val eventData = emptyList<Pair<String, Any?>>()
                    val payload = ArrayList<Any?>()
                    val dataItems = ArrayList<Pair<String, Any?>>()
                    val payloadItems = ArrayList<Any?>()
                    dataItems.addAll(eventData)
                    payloadItems.addAll(payload)
                    dataItems.add(Pair("ref", subscriptionLaunchType.launchType))
                    val eventRequest = EventRequestFactory.create("pro_success", dataItems, payloadItems)
                    EventBox.send(eventRequest)

                    // Passes the actual result, so the listener can tell a new purchase from
                    // ALREADY_HAVE.
                    fragment.listener?.onPurchaseResult(result)
                }
                else -> {
                }
            }
        }
    }
}
