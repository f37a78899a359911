/*
 * Holds nullable in-use, remaining and total credit counts for a product.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model

data class InAppProductCreditStatus(
    val in_use: Int?,
    val remaining: Int?,
    val total: Int?
)
