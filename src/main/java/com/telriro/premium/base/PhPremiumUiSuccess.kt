/*
 * Success paywall state: offer flags, CTA string resource ID, optional prices, and legal URLs.
 */
package com.telriro.premium.base

data class PhPremiumUiSuccess(
    val isOneTimeOfferAvailable: Boolean,
    val isStartLikeAPro: Boolean,
    val ctaButtonText: Int,
    val priceText: String?,
    val oldPriceText: String?,
    val termsUrl: String,
    val privacyUrl: String
) : PremiumUiState
