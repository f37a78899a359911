/*
 * Builds an InAppProductVerifyRequest from a SubscriptionVerifyMapper, sends it through
 * InAppProductAPI and turns the HTTP response into a StatusRequest: Success with the returned
 * identifiers and credit counts, or Error.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.verify

import com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model.InAppProductVerifyRequest
import productapi.InAppProductAPI

internal class InAppVerifyRemoteDataSource(
  private val inAppProductAPI: InAppProductAPI
) {
  suspend fun verify(model: SubscriptionVerifyMapper): StatusRequest {
    val request = InAppProductVerifyRequest(
        model.appId,
        model.userId,
        model.productId,
        model.purchaseToken,
        model.price,
        model.currency,
        model.packageName
    )

    val it = inAppProductAPI.verify(request)
    if (it.isSuccessful) {
      val body = it.body()
      // A missing credit object, or a null count inside it, is reported as 0.
      return if (body != null) StatusRequest.Success(
          body.data.invoice_token,
          body.data.transaction_id,
          body.data.product_id,
          body.data.credit?.in_use ?: 0,
          body.data.credit?.remaining ?: 0,
          body.data.credit?.total ?: 0
      )
      else
        StatusRequest.Error(IllegalStateException("Empty Body."))
    } else {
      // A non-2xx response becomes an Error whose message is the raw HTTP reason phrase.
      return StatusRequest.Error(IllegalStateException(it.raw().message))
    }
  }
}
