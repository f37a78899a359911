/*
 * Outcome of a product query: Success carries the mapped products, and Error carries the
 * BillingResult the billing client reported.
 */
package com.elvalia.payboxlib.client.product

import com.android.billingclient.api.BillingResult

sealed class ProductResult {
    data class Success(val productDetailData: ProductDetailData) : ProductResult()
    data class Error(val billingResult: BillingResult) : ProductResult()
}
