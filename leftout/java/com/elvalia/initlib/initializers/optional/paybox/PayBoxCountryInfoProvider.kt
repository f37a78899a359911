package com.elvalia.initlib.initializers.optional.paybox

import com.elvalia.appchecklib.AppCheck
import countryinfo.CountryInfoProvider
import kotlinx.coroutines.flow.firstOrNull

/**
 * Stateless holder; every call to getCountryInfoProvider returns a new adapter over the shared
 * AppCheck.appCheckData flow.
 */
object PayBoxCountryInfoProvider {

    fun getCountryInfoProvider(): CountryInfoProvider = object : CountryInfoProvider {

        // Country from the first app-check result, or null if none arrives.
        override suspend fun getCountry(): String? {
            // Suspends until the flow emits or completes; a first emission with no country also
            // yields null.
            return AppCheck.appCheckData.firstOrNull()?.country
        }
    }
}
