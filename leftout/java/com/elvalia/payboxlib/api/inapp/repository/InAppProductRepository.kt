/*
 * Coordinates in-app purchase verification and status checks, exposing each as a StateFlow that
 * moves from Idle to Loading and then to Success or Error. The public verify and status methods
 * set Loading and launch the real work on the injected scope, so callers get the flow back at once
 * and collect the outcome from it. Verification first looks up the product's price through the
 * billing client, then sends purchase and price data to the remote verify source and records the
 * result in the local data source. Status checks skip the billing lookup and, on failure, fall
 * back to whatever the local source already holds.
 */
package com.elvalia.payboxlib.api.inapp.repository

import com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductData
import com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductDataItem
import com.elvalia.payboxlib.api.inapp.datasource.local.InAppProductLocalDataSource
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.InAppStatusRemoteDataSource
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.InAppStatusRemoteRequest
import com.elvalia.payboxlib.api.inapp.datasource.remote.status.InAppStatusRemoteResult
import com.elvalia.payboxlib.api.inapp.datasource.remote.verify.InAppVerifyRemoteDataSource
import com.elvalia.payboxlib.api.inapp.datasource.remote.verify.InAppVerifyRemoteRequest
import com.elvalia.payboxlib.api.inapp.datasource.remote.verify.InAppVerifyRemoteResult
import com.elvalia.payboxlib.client.BillingClientController
import com.elvalia.payboxlib.client.product.ProductResult
import com.elvalia.payboxlib.client.product.ProductType
import com.elvalia.payboxlib.client.product.QueryProductInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import libraries.ErrorReporter
import libraries.LoggingCallback
import logging.LogEvent

/**
 * Every verification and status job is launched on the scope passed in here, so cancelling that
 * scope also cancels any of this work still in progress.
 */
class InAppProductRepository(
    private val coroutineScope: CoroutineScope,
    private val billingClientController: BillingClientController,
    private val inAppVerifyRemoteDataSource: InAppVerifyRemoteDataSource,
    private val inAppStatusRemoteDataSource: InAppStatusRemoteDataSource,
    private val inAppProductLocalDataSource: InAppProductLocalDataSource,
    private val logger: LoggingCallback?,
    private val errorCallback: ErrorReporter?,
) {

    /**
     * Kept for the repository's lifetime, so a later collector sees the last Success or Error
     * until the next verify call sets Loading again.
     */
    private val verifyState = MutableStateFlow<InAppVerifyState>(InAppVerifyState.Idle)
    private val statusState = MutableStateFlow<InAppStatusState>(InAppStatusState.Idle)

    suspend fun verify(inAppVerifyRequest: InAppVerifyRequest): StateFlow<InAppVerifyState> {

        // A call made while a verification is running gets the same flow back and starts no second
        // request; its own request argument is ignored.
        if (verifyState.value is InAppVerifyState.Loading) {
            return verifyState
        }
        verifyState.value = InAppVerifyState.Loading
        // Launched rather than awaited, so verify returns before the work finishes and the outcome
        // only reaches callers through verifyState.
        coroutineScope.launch {
            verifyInternally(inAppVerifyRequest)
        }
        return verifyState
    }

    suspend fun status(inAppStatusRequest: InAppStatusRequest): StateFlow<InAppStatusState> {
        // Same guard and launch pattern as verify, applied to statusState and the status request.
        if (statusState.value is InAppStatusState.Loading) {
            return statusState
        }
        statusState.value = InAppStatusState.Loading
        coroutineScope.launch {
            statusInternally(inAppStatusRequest)
        }
        return statusState
    }

    private suspend fun verifyInternally(inAppVerifyRequest: InAppVerifyRequest) {
        val completeVerificationStartTime = System.currentTimeMillis()
        // The billing lookup is capped at 5000 ms; a timeout yields null rather than an exception,
        // and the when below treats null as its own error case.
        val productResult = withTimeoutOrNull(timeMillis = 5000) {
            billingClientController.getDetail(
                queryProductInfoList = arrayListOf(
                    QueryProductInfo(
                        productId = inAppVerifyRequest.productId,
                        productType = ProductType.IN_APP
                    )
                )
            )
        }
        // Null when the lookup timed out, failed or returned no products; the price amount and
        // currency sent to the server are then null as well.
        val productData =
            (productResult as? ProductResult.Success)?.productDetailData?.products?.firstOrNull()

        val errorMessage = when (productResult) {
            null -> {
                "InApp Verify Error: Product result couldn't fetch in given time."
            }
            is ProductResult.Error -> {
                "InApp Verify Error: code: ${productResult.billingResult.responseCode} , message: ${productResult.billingResult.debugMessage}"
            }
            is ProductResult.Success -> {
                if (productResult.productDetailData.products.isEmpty()) {
                    "InApp Verify Error: product list is empty"
                } else null //success
            }
        }

        // Lookup failures are only reported here; verification with the server still goes ahead,
        // just without price data.
        if (errorMessage != null) {
            errorCallback?.reportError(IllegalStateException(errorMessage))
        }

        val countryInfo = getCountryInfo()

        // Remote verification runs whatever the lookup outcome was, and its result alone decides
        // the final state.
        when (val result = inAppVerifyRemoteDataSource.verify(
            InAppVerifyRemoteRequest(
                invoiceToken = inAppVerifyRequest.invoiceToken,
                transactionId = inAppVerifyRequest.transactionId,
                productId = inAppVerifyRequest.productId,
                purchaseToken = inAppVerifyRequest.purchaseToken,
                priceAmount = productData?.priceAmount,
                priceCurrency = productData?.priceCurrency,
                countryInfo = countryInfo,
            )
        )) {
            is InAppVerifyRemoteResult.Success -> {
                val inAppProduct = InAppProductData.Item(
                    InAppProductDataItem(
                        invoiceToken = result.invoiceToken,
                        transactionId = result.transactionId,
                        productId = result.productId,
                        creditsInUse = result.creditsInUse,
                        creditsRemaining = result.creditsRemaining,
                        creditsTotal = result.creditsTotal
                    )
                )
                // Both save and update are called with the same item on this path, while the
                // status path only saves.
                inAppProductLocalDataSource.save(inAppProduct)
                inAppProductLocalDataSource.update(inAppProduct)
                // Counted in whole seconds, truncated: a run of 2999 ms reports 2, and anything
                // under 1000 ms reports 0.
                val duration = TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - completeVerificationStartTime
                ).toInt()
                VerifyDurationReporter.reportSuccess(duration, inAppVerifyRequest.callerType)
                verifyState.value = InAppVerifyState.Success(inAppProduct)
            }
            is InAppVerifyRemoteResult.Error -> {
                // On failure only a reference holding the purchase token and product id is stored,
                // with no credit counts, and the same reference is carried in the Error state.
                val inAppProduct = InAppProductData.Reference(
                    purchaseToken = inAppVerifyRequest.purchaseToken,
                    productId = inAppVerifyRequest.productId
                )
                inAppProductLocalDataSource.save(inAppProduct)
                val duration = TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - completeVerificationStartTime
                ).toInt()
                VerifyDurationReporter.reportFailure(duration, inAppVerifyRequest.callerType)
                verifyState.value = InAppVerifyState.Error(
                    throwable = result.exception,
                    inAppProductData = inAppProduct
                )
            }
        }

    }

    private suspend fun statusInternally(inAppStatusRequest: InAppStatusRequest) {
        // The request holds only the invoice token and transaction id; this path does no billing
        // lookup and no duration reporting.
        when (val result = inAppStatusRemoteDataSource.status(
            InAppStatusRemoteRequest(
                invoiceToken = inAppStatusRequest.invoiceToken,
                transactionId = inAppStatusRequest.transactionId
            )
        )) {
            is InAppStatusRemoteResult.Success -> {
                val inAppProduct = InAppProductData.Item(
                    InAppProductDataItem(
                        invoiceToken = result.invoiceToken,
                        transactionId = result.transactionId,
                        productId = result.productId,
                        creditsInUse = result.creditsInUse,
                        creditsRemaining = result.creditsRemaining,
                        creditsTotal = result.creditsTotal
                    )
                )
                inAppProductLocalDataSource.save(inAppProduct)
                statusState.value = InAppStatusState.Success(
                    inAppProduct
                )
            }
            is InAppStatusRemoteResult.Error -> {
                // The Error state carries whatever the local source holds at this moment, for
                // example an item saved by an earlier successful verify or status call.
                statusState.value = InAppStatusState.Error(
                    inAppProductLocalDataSource.getLocalData(),
                    result.exception
                )
            }
        }
    }

    suspend fun clearInAppProduct() {
        // Clearing overwrites the stored data with the empty value instead of deleting it; neither
        // state flow is reset, so collectors still see their last state.
        inAppProductLocalDataSource.save(InAppProductData.empty())
        logger?.log(LogEvent.MessageLogEvent("In App Product cleared."))
    }

    // No country info provider is available, so this always reports the missing provider and yields null.
    private suspend fun getCountryInfo(): String? {
        // Runs once per verification, so each verification logs this error event before its remote
        // call is made.
        logger?.log(
            LogEvent.ErrorLogEvent(
                "Did you forgot to provide CountryInfoProvider to PayBox?",
                IllegalStateException()
            )
        )
        return null
    }


}
