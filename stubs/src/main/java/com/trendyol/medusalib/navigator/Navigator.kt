// Stand-in for Trendyol Medusa's Navigator interface (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator

import androidx.fragment.app.Fragment

interface Navigator {

    fun initialize()

    fun start(fragment: Fragment)

    fun goBack()

    fun canGoBack(): Boolean

    fun getCurrentFragment(): Fragment?

    interface OnGoBackListener {
        /** Returns false to keep the fragment on screen. */
        fun onGoBack(): Boolean
    }

    interface NavigatorListener {
        fun onTabChanged(tabIndex: Int)
    }
}
