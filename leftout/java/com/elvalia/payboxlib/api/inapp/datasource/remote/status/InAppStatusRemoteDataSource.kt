/*
 * Asks InAppProductApi for a purchase's status and turns the reply into an InAppStatusResult. The
 * call sends the request's token and app id with a fixed platform value. A successful response
 * with a body becomes Success; an empty body or an unsuccessful response becomes Failed.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.status

import purchase.InAppProductApi

class InAppStatusRemoteDataSource(
    private val inAppProductAPI: InAppProductApi
) {

    suspend fun status(
        request: InAppStatusRemoteDataSourceRequest
    ): InAppStatusResult {
        val apiResult = inAppProductAPI.getPurchaseStatus(
            purchaseToken = request.purchaseToken,
            appPlatform = APP_PLATFORM,
            appId = request.appId
        )

        // This holds only for HTTP codes 200 to 299, so a 404 takes the else branch.
        if (apiResult.raw().isSuccessful) {
            val successBody = apiResult.body()
            if (successBody == null) {
                return InAppStatusResult.Failed(IllegalStateException("Empty Body."))
            }

            return InAppStatusResult.Success(
                invoiceToken = successBody.data.invoice_token,
                transactionId = successBody.data.transaction_id,
                productId = successBody.data.product_id,
                creditsInUse = successBody.data.credit?.in_use ?: 0,
                creditsRemaining = successBody.data.credit?.remaining ?: 0,
                creditsInTotal = successBody.data.credit?.total ?: 0
            )
        } else {
            // The failure keeps only the HTTP status message, which can be empty.
            return InAppStatusResult.Failed(IllegalStateException(apiResult.raw().message))
        }
    }

    companion object {
        private const val APP_PLATFORM: String = "ANDROID"
    }
}
