/*
 * Defines what purchase emits: Started once the sheet opens, then one Completed or one Failure.
 * BillingError subclasses extend Exception, so they can be thrown or used as causes.
 * toBillingError gives three response codes their own error objects and wraps any other code with
 * its debug message.
 */
package com.telriro.premiumhelper.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.telriro.premium.base.PurchaseStatus

/**
 * The steps of a purchase flow: the store's sheet was opened, the purchase ended, or it failed.
 */
sealed class PurchaseResult {
    data class Failure(val error: BillingError) : PurchaseResult()
    data object Started : PurchaseResult()
    data class Completed(val purchaseStatus: PurchaseStatus) : PurchaseResult()
}

sealed class BillingError(message: String) : Exception(message)
data object TimeoutError : BillingError("Billing timeout")
data object UserCanceled : BillingError("User canceled the purchase")
data object UserMissedConsent : BillingError("User left before consenting")
data object AlreadyOwned : BillingError("Item already owned")
class BillingResponseError(val responseCode: Int, debugMessage: String?) :
    BillingError("Billing response $responseCode: ${debugMessage.orEmpty()}")

/** The error a failed store answer stands for. */
fun BillingResult.toBillingError(): BillingError = when (responseCode) {
    BillingClient.BillingResponseCode.USER_CANCELED -> UserCanceled
    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> AlreadyOwned
    BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> TimeoutError
    else -> BillingResponseError(responseCode, debugMessage)
}
