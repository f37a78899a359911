/*
 * Wraps a product status response under a single non-null data field.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model

data class InAppProductStatusDataResponse(
    val data: InAppProductStatusResponse
)
