/*
 * Applies system bar and display cutout insets to the premium screen. The close button moves below
 * the top inset, and the more-info text moves above the bottom inset unless the paywall is
 * fullscreen. Both margins add the same dimension to the inset.
 */
package com.telriro.premium.base

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperKeys
import com.elvalia.artisan.cartoon.photo.editor.R as PhR

class PremiumActivityInsetsListener(val activity: PremiumActivity) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        // Skipped while the close button reference is null. Example: a 24px top inset plus a 16px
        // dimension gives a 40px top margin.
        activity.closeButton.value?.updateLayoutParams<MarginLayoutParams> {
            topMargin = systemBarsInsets.top + activity.resources.getDimensionPixelSize(
                PhR.dimen.ph_premium_close_btn_margin_top
            )
        }

        val isPaywallFullscreen =
            PremiumHelper.getInstance().configuration.get(PremiumHelperKeys.PH_IS_PAYWALL_FULLSCREEN)
        // Example: when fullscreen, the bottom margin is just the dimension, so the text can sit
        // over the navigation bar.
        val moreInfoBottomMargin = if (isPaywallFullscreen) {
            0
        } else {
            systemBarsInsets.bottom
        }
        activity.moreInfoText.value?.updateLayoutParams<MarginLayoutParams> {
            bottomMargin = moreInfoBottomMargin + activity.resources.getDimensionPixelSize(
                PhR.dimen.ph_premium_close_btn_margin_top
            )
        }

        // Returning CONSUMED stops these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }
}
