/*
 * Identifies whose status to fetch, with the platform defaulting to ANDROID.
 */
package com.elvalia.payboxlib.api.subs.datasource.remote.status

data class SubsStatusRemoteDataSourceRequest(
    val invoiceToken: String,
    val appPlatform: String = "ANDROID"
)
