/*
 * Works out the paywall JSON URL for the device language together with the English URL as a
 * fallback.
 */
package com.telriro.premiumhelper.serverdriven.loading

import android.content.Context
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.configuration.Configuration
import java.util.Locale

class LocalizedUrlResolver(
    val configuration: Configuration
) {
    data class Result(
        val localizedUrl: String,
        val fallbackUrl: String
    )

    fun resolveUrls(context: Context): Result {
        /**
         * A thrown or blank configuration value falls back to the URL in string resources.
         */
        val baseUrl = runCatching {
            configuration.get(PremiumHelperKeys.PH_PAYWALL)
        }.getOrDefault("").ifBlank { context.getString(R.string.paywall_server_url) }
        val fallbackUrl = "$baseUrl/en.json"
        /**
         * The first locale of the resource configuration is used; the default locale applies only
         * if that entry is null.
         */
        val languageCode = context.resources.configuration.locales[0]?.language
            ?: Locale.getDefault().language
        // Swap the English file for the one in the device language
        val localizedUrl = fallbackUrl.replace("/en.json", "/$languageCode.json")
        /**
         * With language "de", the localized URL ends in /de.json while the fallback keeps
         * /en.json; on an English device both are the same.
         */
        return Result(localizedUrl, fallbackUrl)
    }
}
