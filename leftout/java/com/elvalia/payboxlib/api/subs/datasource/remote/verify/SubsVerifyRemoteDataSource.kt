/*
 * Verifies a subscription purchase with the remote API. It copies the request fields into a
 * SubscriptionVerifyRequest and calls verify, then turns every outcome, including thrown
 * exceptions, into a SubsVerifyResult.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.verify

import com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model.SubscriptionVerifyRequest
import subscriptionapi.SubscriptionAPI

internal class SubsVerifyRemoteDataSource(
    private val subscriptionAPI: SubscriptionAPI
) {
    suspend fun verify(request: SubsVerifyRemoteDataSourceRequest): SubsVerifyResult {
        return try {
            val subscriptionVerifyRequest = SubscriptionVerifyRequest(
                userId = request.userId,
                appPackageName = request.appId,
                subscriptionId = request.subscriptionId,
                purchaseToken = request.purchaseToken,
                mmpId = request.mmpId,
                subscriptionDetail = request.subscriptionDetail,
                abTest = request.abTest
            )

            val response = subscriptionAPI.verify(subscriptionVerifyRequest)

            // A non-successful HTTP status becomes Failed, carrying only the response's status
            // message. The error body is not read.
            if (!response.isSuccessful) {
                SubsVerifyResult.Failed(
                    throwable = IllegalStateException(
                        response.message()
                    )
                )
            } else {
                // body() may be null here; toSubsVerifyResult receives it as it is.
                response.body().toSubsVerifyResult()
            }
        } catch (e: Exception) {
            // Any exception from building, sending or converting is returned as Failed instead of
            // propagating to the caller.
            SubsVerifyResult.Failed(throwable = e)
        }
    }
}
