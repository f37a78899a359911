/*
 * Carries what is sent to verify a subscription, with optional detail and test data defaulting to
 * null.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model

class SubscriptionVerifyRequest constructor(
    val user_id: String?,
    val app_id: String?,
    var subscription_id: String?,
    var client_device_token: String?,
    val mmp_id: String?,
    val subs_detail: SubscriptionSubDetail? = null,
    val ab_test: SubscriptionABTest? = null
    )
