/*
 * Fetches a subscription's status through SubscriptionAPI and turns both non-success HTTP replies
 * and thrown exceptions into SubsStatusResult.Failed, so callers get a result value either way.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.status

import api.SubscriptionAPI

class SubsStatusRemoteDataSource(private val subscriptionAPI: SubscriptionAPI) {

    suspend fun status(request: SubsStatusRemoteDataSourceRequest): SubsStatusResult {
        return try {
            val response = subscriptionAPI.getSubscriptionStatus(request.invoiceToken, request.appPlatform)

            if (response.raw().isSuccessful) {
                response.body().toSubsStatusResult()
            } else {
                // A non-2xx reply becomes a failure carrying the HTTP status message.
                val throwable = IllegalStateException(response.raw().message())
                SubsStatusResult.Failed(throwable)
            }
        } catch (exception: Exception) {
            SubsStatusResult.Failed(exception)
        }
    }
}
