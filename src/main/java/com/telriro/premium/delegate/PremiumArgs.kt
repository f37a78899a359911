/*
 * Pairs a premium screen type with an optional source string.
 */
package com.telriro.premium.delegate

data class PremiumArgs(
    val screenType: PremiumScreenType,
    val source: String?
)
