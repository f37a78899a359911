package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One onboarding page: its title, its text and its picture.
 */
data class OnboardingItem(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    @DrawableRes val imageRes: Int
)

/**
 * What the onboarding list shows for one page.
 */
data class OnboardingItemViewState(val item: OnboardingItem)
