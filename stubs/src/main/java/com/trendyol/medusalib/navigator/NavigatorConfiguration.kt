// Stand-in for Trendyol Medusa's NavigatorConfiguration (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator

import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction

class NavigatorConfiguration(
    val initialTabIndex: Int = 0,
    /** Back at the root of another tab first returns to the initial tab, and the app exits from there. */
    val alwaysExitFromInitialTab: Boolean = true,
    val defaultNavigatorTransaction: NavigatorTransaction = NavigatorTransaction.SHOW_HIDE
)
