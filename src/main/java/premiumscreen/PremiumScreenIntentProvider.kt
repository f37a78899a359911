package premiumscreen

import android.content.Context
import android.content.Intent
import com.telriro.premium.delegate.PremiumScreenType

/** Builds the intent of a premium screen of [PremiumScreenType]; null when it has nothing to show. */
interface PremiumScreenIntentProvider {
    fun createIntent(context: Context, screenType: PremiumScreenType, extra: String?): Intent?
}
