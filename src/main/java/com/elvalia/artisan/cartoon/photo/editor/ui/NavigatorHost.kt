package com.elvalia.artisan.cartoon.photo.editor.ui

import androidx.fragment.app.Fragment
import com.trendyol.medusalib.navigator.MultipleStackNavigator

/**
 * An activity whose screens are fragments in a [MultipleStackNavigator]; BaseFragment navigates through it.
 */
interface NavigatorHost {

    val navigator: MultipleStackNavigator

    /** The roots of the main screens, which replace a first-open root (onboarding, paywall) once it is done. */
    val rootFragmentProvider: List<() -> Fragment>
}
