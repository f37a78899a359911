/*
 * Holds the optional paywall and user-profile details that travel inside a subscription verify
 * request.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model

data class SubscriptionSubDetail(
    val source: String?,
    val session_index: Int?,
    val paywall_id: String?,
    val filter: String?,

    val user_gender:String?,
    val user_age:String?,
    val user_interest:String?,
    val user_frequency:String?
)
