/*
 * Wraps the status payload in a single data field that may be null.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model

data class SubscriptionStatusResponse(
    val data: SubscriptionStatusResponseData?
)
