package viewdata

import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData

/**
 * What an onboarding page shows: its picture, title and subtitle.
 */
data class OnBoardingItemViewData(val onBoardingItemData: OnBoardingItemData)
