// Stand-in for Trendyol Medusa's NavigatorTransaction (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator.transaction

/** How a fragment leaves the screen when another one covers it: hidden, or detached (its view destroyed). */
enum class NavigatorTransaction {
    SHOW_HIDE,
    ATTACH_DETACH
}
