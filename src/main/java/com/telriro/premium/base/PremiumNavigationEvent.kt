/*
 * Navigation requests: either close the current screen or open the given activity class.
 */
package com.telriro.premium.base

import android.app.Activity

sealed interface PremiumNavigationEvent {
    data object CloseScreen : PremiumNavigationEvent
    data class OpenNewScreen(val activityClass: Class<out Activity>) : PremiumNavigationEvent
}
