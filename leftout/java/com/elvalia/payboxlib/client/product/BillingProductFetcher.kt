/*
 * Fetches product details from the Play Billing SKU details API and turns them into
 * ProductDetailItem records wrapped in a ProductResult. queryProducts suspends the caller and
 * builds one SkuDetailsParams from the requested ids. It then starts querySkuDetailsAsync, and the
 * listener callback maps each SkuDetails, logs through the LogCallback and resumes the coroutine
 * with Success or Error. Between calls the class keeps only the injected billing client and
 * logger.
 */
package com.elvalia.payboxlib.client.product

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import logging.LogCallback
import logging.LogEvent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.isActive
import pricing.PriceFormatter
import org.threeten.bp.Period

class BillingProductFetcher(
    private val billingClient: BillingClient,
    private val logger: LogCallback,
) {
    /**
     * Suspends until the billing client calls the listener; the result is Success only when the
     * response code is OK and at least one product came back, and Error otherwise.
     */
    suspend fun queryProducts(queryProductInfoList: List<QueryProductInfo>): ProductResult {
        return suspendCoroutine { continuation ->
            val skuDetailsParams =
                if (queryProductInfoList.isEmpty()) {
                    // With no requested products, the params carry neither a SKU list nor a type.
                    SkuDetailsParams.newBuilder().build()
                } else {
                    val productIds = queryProductInfoList.map { it.productId }
                    // The SKU type comes from the first entry only, so all entries in one call are
                    // expected to share a type; for example, [IN_APP a, SUBSCRIPTION b] queries
                    // both ids as INAPP.
                    val skuType = when (queryProductInfoList.first().productType) {
                        ProductType.IN_APP -> BillingClient.SkuType.INAPP
                        ProductType.SUBSCRIPTION -> BillingClient.SkuType.SUBS
                    }
                    SkuDetailsParams.newBuilder()
                        .setSkusList(productIds)
                        .setType(skuType).build()
                }

            val skuDetailsResponseListener = SkuDetailsResponseListener { billingResult, skuDetailsList ->

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logger.log(
                        LogEvent.MessageLogEvent(
                            message = "Product list is fetched using SKU details API. ${skuDetailsList?.count() ?: 0}"
                        )
                    )
                    // A null list from the callback is treated as empty, which later turns this OK
                    // response into Error.
                    val productList = skuDetailsList ?: listOf()

                    val productDetailItemList = productList.map { skuDetails ->
                        ProductDetailItem(
                            productId = skuDetails.sku,
                            productType = when (skuDetails.type) {
                                // Any type string other than INAPP, including SUBS, maps to
                                // SUBSCRIPTION.
                                BillingClient.SkuType.INAPP -> {
                                    ProductType.IN_APP
                                }
                                else -> {
                                    ProductType.SUBSCRIPTION
                                }
                            },
                            productDescription = skuDetails.description,
                            productTitle = skuDetails.title,
                            productName = skuDetails.description,
                            priceAmountMicros = skuDetails.priceAmountMicros,
                            priceAmount = runCatching {
                                PriceFormatter.format(skuDetails.priceAmountMicros / 1_000_000.0)
                                    .toDouble()
                            }.getOrNull(),
                            priceCurrency = skuDetails.priceCurrencyCode,
                            productFormattedPrice = skuDetails.originalPrice,
                            freeTrialDays = skuDetails.freeTrialPeriod.let {
                                // A null or empty free-trial string yields 0; otherwise the
                                // ISO-8601 period text is parsed with threetenbp's Period.
                                if (it.isNullOrEmpty())
                                    0
                                else
                                    Period.parse(it).b()
                            },
                            productRawData = ProductRawData.Sku(skuDetails = skuDetails),
                            subscriptionPeriod = SubscriptionPeriod.fromTag(skuDetails.subscriptionPeriod)
                        )
                    }

                    // The mapped list is copied into an ArrayList because ProductDetailData
                    // requires that type.
                    val productData = ProductDetailData(
                        products = ArrayList(productDetailItemList)
                    )

                    val productResult = when {
                        // An OK response that yields no products is reported as Error carrying the
                        // OK BillingResult, so the response code alone does not tell the two cases
                        // apart.
                        productDetailItemList.isEmpty() -> {
                            logger.log(
                                LogEvent.ErrorLogEvent(
                                    message = "Response is OK but list is empty. Returning as Error.",
                                    error = Throwable(billingResult.toString())
                                )
                            )
                            ProductResult.Error(
                                billingResult = billingResult
                            )
                        }
                        else -> {
                            ProductResult.Success(productData)
                        }
                    }
                    // Resumes only while the caller's coroutine context is active; if it was
                    // cancelled, the result is dropped here.
                    if (continuation.context.isActive) {
                        continuation.resume(productResult)
                    }
                } else {
                    // Any non-OK response code is logged and returned as Error with the original
                    // BillingResult.
                    logger.log(
                        LogEvent.ErrorLogEvent(
                            message = "Error when fetching products ${billingResult.responseCode}",
                            error = Throwable(billingResult.toString())
                        )
                    )
                    if (continuation.context.isActive) {
                        continuation.resume(
                            ProductResult.Error(
                                billingResult = billingResult
                            )
                        )
                    }
                }
            }
            // Starts the asynchronous query; the coroutine stays suspended until the listener
            // above resumes it.
            billingClient.querySkuDetailsAsync(skuDetailsParams, skuDetailsResponseListener)
        }
    }
}
