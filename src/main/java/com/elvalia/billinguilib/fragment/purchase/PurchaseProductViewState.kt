package com.elvalia.billinguilib.fragment.purchase

/**
 * View state class.
 * Holds the state of the purchase product view.
 */
data class PurchaseProductViewState(
    val optionOnePeriodText: String = "",
    val optionOnePriceText: String = "",
    val isOptionOneSelected: Boolean = false,
    val isOptionOneMostPopular: Boolean = false,
    val isOptionOneFreeTrialVisible: Boolean = false,
    val optionOneFreeTrialText: String = "",
    val optionTwoPeriodText: String = "",
    val optionTwoPriceText: String = "",
    val isOptionTwoSelected: Boolean = false,
    val isPurchaseButtonVisible: Boolean = false,
    val purchaseButtonText: String = "",
    val isProgressVisible: Boolean = false,
    val isRetryButtonVisible: Boolean = false,
    val retryButtonText: String = ""
) {

    /**
     * Enum class for the option type.
     */
    enum class OptionType {
        One,
        Two
    }
}
