/*
 * Opens a mail app to contact support, with a subject made of the app name and the version name.
 */
package com.telriro.premiumhelper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.telriro.premiumhelper.app_utils.ExternalUtilsImpl
import timber.log.Timber

/**
 * Contact support: a mail to the support address, its subject naming the app and version.
 */
class Support internal constructor(private val utils: ExternalUtilsImpl) {

    fun contact(activity: Activity, email: String, extraInfo: String? = null) {
        val subject = "${utils.getApplicationName(activity)} ${utils.getVersionName(activity)}"
        // ACTION_SENDTO with a mailto: URI limits the choice to mail apps; the address goes into
        // EXTRA_EMAIL as an array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            if (extraInfo != null) putExtra(Intent.EXTRA_TEXT, extraInfo)
        }
        try {
            activity.startActivity(intent)
            // Marked only after startActivity has returned; with no mail app, the error is logged
            // and nothing else happens.
            PremiumHelper.getInstance().onExternalActivityStarted()
        } catch (e: ActivityNotFoundException) {
            Timber.tag("PremiumHelper").e(e, "No mail app to contact support")
        }
    }
}
