/*
 * Pairs a status name with a numeric code held as nullable Float.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model

data class SubscriptionStatus(
    val name: String?,
    val code: Float?
)
