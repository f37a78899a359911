/*
 * Holds the inputs for one verification call, all nullable and passed through unchanged; appId is
 * sent as the API's appPackageName.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.verify

import com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model.SubscriptionABTest
import com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model.SubscriptionSubDetail

internal data class SubsVerifyRemoteDataSourceRequest(
    val userId: String?,
    val appId: String?,
    val subscriptionId: String?,
    val purchaseToken: String?,
    val mmpId: String?,
    val subscriptionDetail: SubscriptionSubDetail?,
    val abTest: SubscriptionABTest?
)
