/*
 * Holds nullable user, invoice, transaction and product ids, plus optional credit counts, for a
 * product.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model

data class InAppProductStatusResponse(
    val user_id: String?,
    val invoice_token: String?,
    val transaction_id: String?,
    val product_id: String?,
    val credit: InAppProductCreditStatus?
)
