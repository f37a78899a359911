package com.telriro.premiumhelper

/**
 * The screens PremiumHelper opens for the host app.
 */
class PremiumNavigator internal constructor(private val helper: PremiumHelper)
