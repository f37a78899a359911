/*
 * Names one product to query by id and type; the fetcher uses only the first entry's type for a
 * whole request.
 */
package com.elvalia.payboxlib.client.product

data class QueryProductInfo(
    val productId: String,
    val productType: ProductType,
)
