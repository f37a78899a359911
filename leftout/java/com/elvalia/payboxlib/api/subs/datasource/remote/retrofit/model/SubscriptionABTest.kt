/*
 * Holds a test id and a test group id, either possibly null.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model

data class SubscriptionABTest(
    val test_id: String?,
    val test_group_id: String?,
)
