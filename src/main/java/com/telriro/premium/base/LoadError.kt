package com.telriro.premium.base

/** Why a paywall could not go on. */
sealed class LoadError(message: String, cause: Throwable?) : Exception(message, cause) {
    class BillingNotReady(message: String, cause: Throwable?) : LoadError(message, cause)
}
