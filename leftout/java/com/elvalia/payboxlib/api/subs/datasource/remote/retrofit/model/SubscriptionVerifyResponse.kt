/*
 * Wraps the verify reply, whose data part may be absent.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.retrofit.model

data class SubscriptionVerifyResponse(val data: SubscriptionVerifyResponseData?)
