/*
 * Groups the three non-null strings of a status request; each field carries a b_2 annotation with
 * a snake_case name.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model

import wd.b_2

class InAppProductStatusRequest(
    @field:b_2("invoice_token")
    val invoiceToken: String,

    @field:b_2("app_platform")
    val appPlatform: String,

    @field:b_2("app_id")
    val appId: String
)
