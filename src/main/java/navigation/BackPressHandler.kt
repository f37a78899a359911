package navigation

import com.trendyol.medusalib.navigator.Navigator

/** A screen that decides about the back press: false keeps it on screen. The host asks it through onGoBack. */
interface BackPressHandler : Navigator.OnGoBackListener {

    fun handleBackPressed(): Boolean

    override fun onGoBack(): Boolean = handleBackPressed()
}
