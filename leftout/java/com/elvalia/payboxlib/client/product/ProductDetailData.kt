/*
 * Wraps the list of product items carried by a successful product query.
 */
package com.elvalia.payboxlib.client.product

data class ProductDetailData(
    val products: ArrayList<ProductDetailItem>
)
