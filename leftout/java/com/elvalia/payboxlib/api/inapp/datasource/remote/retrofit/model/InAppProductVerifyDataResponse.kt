/*
 * Wraps a single non-null InAppProductVerifyResponse under the property data.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model

data class InAppProductVerifyDataResponse(
    val data: InAppProductVerifyResponse
)
