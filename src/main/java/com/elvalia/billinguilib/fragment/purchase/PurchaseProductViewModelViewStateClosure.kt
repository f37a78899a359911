/*
 * Turns a PurchaseProductViewModelState into the PurchaseProductViewState the purchase screen
 * renders, and is called as a plain function because the class implements a function type. With no
 * error, each of the two held products is matched by SKU against the repository's subscription
 * product list to find its subscription type. Labels, prices, selection flags and the purchase
 * button text are then built from that match. Either error instead hides both options and the
 * purchase button and shows a retry button with a message for that error. Labels and prices come
 * from the view model's getSubscriptionLabel and formatPrice, and strings from the view model's
 * Application resources.
 */
package com.elvalia.billinguilib.fragment.purchase

import com.elvalia.artisan.cartoon.photo.editor.R.string as StringResourceIds
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewModelState.FetchingSubscriptionsError

/**
 * Maps purchase product view model state to UI state.
 */
internal class PurchaseProductViewModelViewStateClosure(
    private val model: PurchaseProductViewModel
) : (PurchaseProductViewModelState) -> PurchaseProductViewState {

    override fun invoke(state: PurchaseProductViewModelState): PurchaseProductViewState {

        // The Application is used here only to look up string resources.
        val application = model.getApplication<android.app.Application>()

        with(state) {
            // The when lists all three FetchingSubscriptionsError values, so as an expression it
            // is exhaustive and needs no else branch.
            return when (error) {
                FetchingSubscriptionsError.NONE -> {
                    val subscriptionDetails = model.billingRepository.subscriptionProducts

                    // Compares each repository product's productId with subscriptionOne's SKU;
                    // when no entry matches, subscriptionOneType stays null and option one is
                    // rendered blank below.
                    val subscriptionOneDetails = subscriptionDetails.firstOrNull {
                        it.productId == subscriptionOne?.skuDetails?.sku
                    }

                    val subscriptionOneType = subscriptionOneDetails?.subscriptionType
                    val subscriptionOneSkuDetails = subscriptionOne?.skuDetails
                    // A null trial period, or a null result from parseDays, gives 0 days, which
                    // turns off every trial-dependent flag and text below.
                    val subscriptionOneFreeTrialDays =
                        subscriptionOneSkuDetails?.freeTrialPeriod
                            ?.let(PurchaseProductViewModel::parseDays)
                            ?: 0

                    val subscriptionTwoDetails = subscriptionDetails.firstOrNull {
                        it.productId == subscriptionTwo?.skuDetails?.sku
                    }

                    val subscriptionTwoType = subscriptionTwoDetails?.subscriptionType
                    val subscriptionTwoSkuDetails = subscriptionTwo?.skuDetails
                    val selectedSubscriptionParam = selectedSubscriptionId
                    val isFetchingSubscriptionsParam = isFetchingSubscriptions

                    val optionOnePeriodText: String
                    val optionOnePriceText: String
                    val isOptionOneSelected: Boolean
                    val isOptionOneMostPopular: Boolean
                    val isOptionOneFreeTrialVisible: Boolean
                    val optionOneFreeTrialText: String

                    // Option one is filled only when both the SKU details and a matching
                    // repository type exist; otherwise every field gets an empty string or false,
                    // so a half-filled row is never produced.
                    if (subscriptionOneSkuDetails != null && subscriptionOneType != null) {
                        optionOnePeriodText =
                            model.getSubscriptionLabel(subscriptionOneType)
                        optionOnePriceText =
                            PurchaseProductViewModel.formatPrice(subscriptionOneSkuDetails)
                        isOptionOneSelected =
                            subscriptionOneSkuDetails.sku == selectedSubscriptionParam
                        // The most-popular badge and the trial visibility both follow the trial
                        // length: 7 trial days makes both true, and 0 makes both false.
                        isOptionOneMostPopular = subscriptionOneFreeTrialDays > 0
                        isOptionOneFreeTrialVisible = subscriptionOneFreeTrialDays > 0
                        // This text is built whenever option one is filled, even with 0 days, but
                        // the view is only told to show it when isOptionOneFreeTrialVisible is
                        // true.
                        optionOneFreeTrialText = application.getString(
                            StringResourceIds.days_free_trial,
                            subscriptionOneFreeTrialDays.toString()
                        )
                    } else {
                        optionOnePeriodText = ""
                        optionOnePriceText = ""
                        isOptionOneSelected = false
                        isOptionOneMostPopular = false
                        isOptionOneFreeTrialVisible = false
                        optionOneFreeTrialText = ""
                    }

                    val optionTwoPeriodText: String
                    val optionTwoPriceText: String
                    val isOptionTwoSelected: Boolean

                    // Option two has no trial or popularity fields, so only its period, price and
                    // selection are derived.
                    if (subscriptionTwoSkuDetails != null && subscriptionTwoType != null) {
                        optionTwoPeriodText = model.getSubscriptionLabel(subscriptionTwoType)
                        optionTwoPriceText =
                            PurchaseProductViewModel.formatPrice(subscriptionTwoSkuDetails)
                        isOptionTwoSelected =
                            subscriptionTwoSkuDetails.sku == selectedSubscriptionParam
                    } else {
                        optionTwoPeriodText = ""
                        optionTwoPriceText = ""
                        isOptionTwoSelected = false
                    }

                    // The button is blank while fetching. Otherwise, a selected option one with,
                    // say, 7 trial days reuses the trial text, a selected option one without a
                    // trial or a selected option two gets the continue text, and no selection
                    // gives an empty string.
                    val purchaseButtonText = if (isFetchingSubscriptionsParam) {
                        ""
                    } else {
                        if (isOptionOneSelected) {
                            if (subscriptionOneFreeTrialDays > 0) {
                                optionOneFreeTrialText
                            } else {
                                application.getString(StringResourceIds.continue_pro_plan)
                            }
                        } else if (isOptionTwoSelected) {
                            application.getString(StringResourceIds.continue_pro_plan)
                        } else {
                            ""
                        }
                    }

                    // In the no-error case the purchase button stays visible even while fetching,
                    // the progress indicator mirrors isFetchingSubscriptions, and retry is hidden.
                    PurchaseProductViewState(
                        optionOnePeriodText = optionOnePeriodText,
                        optionOnePriceText = optionOnePriceText,
                        isOptionOneSelected = isOptionOneSelected,
                        isOptionOneMostPopular = isOptionOneMostPopular,
                        isOptionOneFreeTrialVisible = isOptionOneFreeTrialVisible,
                        optionOneFreeTrialText = optionOneFreeTrialText,
                        optionTwoPeriodText = optionTwoPeriodText,
                        optionTwoPriceText = optionTwoPriceText,
                        isOptionTwoSelected = isOptionTwoSelected,
                        isPurchaseButtonVisible = true,
                        purchaseButtonText = purchaseButtonText,
                        isProgressVisible = isFetchingSubscriptionsParam,
                        isRetryButtonVisible = false,
                        retryButtonText = ""
                    )
                }
                FetchingSubscriptionsError.CONNECTION_ERROR,
                FetchingSubscriptionsError.BILLING_NOT_AVAILABLE -> {

                    // CONNECTION_ERROR gets the connection message, and the only other value
                    // reaching this branch, BILLING_NOT_AVAILABLE, gets the Play Store login
                    // message.
                    val retryButtonText: String = if (error == FetchingSubscriptionsError.CONNECTION_ERROR) {
                        application.getString(StringResourceIds.pip_lib_connection_error)
                    } else {
                        application.getString(StringResourceIds.please_login_play_store)
                    }

                    // Every option field is cleared here even if products are still held in the
                    // state, so an error always hides the choices.
                    PurchaseProductViewState(
                        optionOnePeriodText = "",
                        optionOnePriceText = "",
                        isOptionOneSelected = false,
                        isOptionOneMostPopular = false,
                        isOptionOneFreeTrialVisible = false,
                        optionOneFreeTrialText = "",
                        optionTwoPeriodText = "",
                        optionTwoPriceText = "",
                        isOptionTwoSelected = false,
                        isPurchaseButtonVisible = false,
                        purchaseButtonText = "",
                        isProgressVisible = false,
                        isRetryButtonVisible = true,
                        retryButtonText = retryButtonText
                    )
                }
            }
        }
    }
}
