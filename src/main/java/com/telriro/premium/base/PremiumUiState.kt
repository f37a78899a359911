package com.telriro.premium.base

/** What a paywall screen shows once its offers are loaded. */
sealed interface PremiumUiState

/**
 * A success without payload is what a purchase flow leaves behind: the screen stays as it was, so
 * no new discount countdown starts.
 */
fun LoadResult<PremiumUiState>.isContinueDiscountEnabled(): Boolean = this is LoadResult.Success && payload == null
