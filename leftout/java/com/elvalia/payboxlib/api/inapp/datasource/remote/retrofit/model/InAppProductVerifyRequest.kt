/*
 * Carries seven nullable values as a data class. Each field bears a b_2 annotation with a
 * snake_case string, and equality covers all seven fields.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model

import wd.b_2

data class InAppProductVerifyRequest(

    @field:b_2("user_id")
    val userId: String?,
    @field:b_2("app_id")
    val appId: String?,

    @field:b_2("product_id")
    val productId: String?,

    @field:b_2("client_device_token")
    val clientDeviceToken: String?,

    @field:b_2("price")
    val price: Double?,

    @field:b_2("currency")
    val currency: String?,

    @field:b_2("country")
    val country: String?
)
