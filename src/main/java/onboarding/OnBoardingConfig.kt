package onboarding

import androidx.annotation.DrawableRes
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData

/**
 * The billing UI's onboarding setup, filled by the app at start: the paywall cover picture and the
 * onboarding pages.
 */
object OnBoardingConfig {

    @DrawableRes
    @JvmStatic
    var coverResId: Int = 0

    @JvmStatic
    var onBoardingList: List<OnBoardingItemData> = emptyList()
}
