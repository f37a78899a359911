/*
 * Resolves offer SKUs for the view model's flags via offersCoordinator.
 */
package com.telriro.premium.base

internal suspend fun PremiumBaseViewModel.initOffers() =
    offersCoordinator.getConfigValues(isOneTimeOfferAvailable, isStartLikeAPro)
