/*
 * Lists the two kinds of premium screen a caller can distinguish.
 */
package com.telriro.premium.delegate

enum class PremiumScreenType { START_LIKE_PRO, RELAUNCH }
