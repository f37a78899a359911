package com.telriro.blytics

import com.telriro.premiumhelper.Analytics

/**
 * Consent is settled (given, refused or not needed): events held back until now are sent.
 */
fun Analytics.onConsentResolved() = resolveConsent()
