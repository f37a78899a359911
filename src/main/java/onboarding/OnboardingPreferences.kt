package onboarding

import android.content.Context
import android.content.SharedPreferences

/**
 * Where the app keeps whether the first-open screens were shown (KEY_ONBOARDING_SHOWN).
 */
class OnboardingPreferences(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE)
}
