/*
 * Keeps the billing library's original object behind each product, either a SkuDetails from the
 * SKU API or a ProductDetails.
 */
package com.elvalia.payboxlib.client.product

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

sealed class ProductRawData {
    data class Sku(
        val skuDetails: SkuDetails
    ) : ProductRawData()

    data class Offer(
        val productDetail: ProductDetails
    ) : ProductRawData()
}
