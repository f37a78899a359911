/*
 * Supplies the intent that opens the server-driven premium screen, but only after the layout
 * manager holds a layout; screenType and extra are not used.
 */
package com.telriro.premiumhelper.serverdriven

import android.content.Context
import android.content.Intent
import com.telriro.premium.delegate.PremiumScreenType
import com.telriro.premiumhelper.serverdriven.ui.ServerDrivenActivity
import premiumscreen.PremiumScreenIntentProvider

internal class ServerDrivenIntentFactory(
    private val layoutManager: ServerDrivenLayoutManager
) : PremiumScreenIntentProvider {
    override fun createIntent(
        context: Context,
        screenType: PremiumScreenType,
        extra: String?
    ): Intent? {
        // Returns null while the manager's state is still null, which is before loadLayout has
        // stored a layout.
        return if (layoutManager.layoutState.value != null) {
            Intent(context, ServerDrivenActivity::class.java)
        } else {
            null
        }
    }
}
