/*
 * Holds one product as mapped from billing data: ids, texts, prices in micros and decimal form,
 * trial length and the raw source object.
 */
package com.elvalia.payboxlib.client.product

/**
 * priceAmount is null when the price could not be formatted.
 */
data class ProductDetailItem(
    val productId: String,
    val productType: ProductType,
    val productDescription: String,
    val productTitle: String,
    val productName: String,
    val priceAmountMicros: Long,
    val priceAmount: Double?,
    val priceCurrency: String,
    val productFormattedPrice: String,
    val freeTrialDays: Int,
    val productRawData: ProductRawData,
    val subscriptionPeriod: SubscriptionPeriod?
)
