package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import android.content.Intent
import android.net.Uri

/**
 * Browser intents for the paywall's legal pages (the addresses of the strings terms_url and privacy_url).
 */
object UrlIntentUtils {
    const val TERMS_OF_SERVICES_URL = "https://cartoon-photo-editor.example/terms"
    const val PRIVACY_POLICY_URL = "https://cartoon-photo-editor.example/privacy"

    @JvmStatic
    fun getTermsOfServicesIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_OF_SERVICES_URL))

    @JvmStatic
    fun getPrivacyPolicyIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL))
}
