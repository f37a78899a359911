/*
 * Carries one subscription status record: user, invoice, transaction and product ids, status
 * codes, renewal count and Long times, every field nullable.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model

data class SubscriptionStatusResponseData(
    val user_id: String?,
    val invoice_token: String?,
    val transaction_id: String?,
    val product_id: String?,
    val main_status_code: Float?,
    val status: SubscriptionStatus?,
    val sub_status: SubscriptionStatus?,
    val renew_count: Long?,
    val start_date: Long?,
    val end_date: Long?,
    val created_at: Long?,
    val updated_at: Long?
)
