/*
 * Helpers that read package metadata and open the Play Store or a URL outside the app.
 * PackageManager lookups fall back to placeholder values instead of throwing, and
 * getDaysSinceInstall builds on getInstallTimestamp. Each successful external launch calls
 * onExternalActivityStarted on PremiumHelper.
 */
package com.telriro.premiumhelper.app_utils

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ExternalUtilsImpl : AppInfoProvider {

    /**
     * Returns app version name defined in [PackageInfo.versionName]
     * @return Returns app version name or "NameNotFound" in case of identification failure
     */
    override fun getVersionName(context: Context): String {
        return try {
            // A null versionName gives "unknown", while a missing package is caught below and
            // gives "NameNotFound", so the two failures stay distinguishable.
            context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d(e)
            "NameNotFound"
        }
    }

    /**
     * Returns the timestamp, in milliseconds since January 1, 1970 at which the application was installed.
     */
    override fun getInstallTimestamp(context: Context): Long {
        return runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        }.getOrElse {
            // Falling back to the current time makes a failed lookup look like a fresh install, so
            // getDaysSinceInstall yields 0.
            System.currentTimeMillis()
        }
    }

    fun launchGooglePlay(context: Context) {
        try {
            // The market scheme needs the Play Store app, and with no handler,
            // ActivityNotFoundException leads to the web address below.
            context.startActivity(buildPlayIntent("market://details", context.packageName))
            PremiumHelper.getInstance().onExternalActivityStarted()
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web version of the store
            try {
                context.startActivity(buildPlayIntent("https://play.google.com/store/apps/details", context.packageName))
                PremiumHelper.getInstance().onExternalActivityStarted()
            } catch (error: Throwable) {
                Timber.tag("PremiumHelper")
                Timber.e(error, "Failed to open google play")
            }
        }
    }

    fun buildPlayIntent(baseUrl: String, packageName: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, packageName)))
        // NEW_TASK is needed when starting from a non-Activity context, and NO_HISTORY keeps the
        // store out of the back stack.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        return intent
    }

    fun getApplicationName(context: Context): String {
        return try {
            // labelRes 0 means the label is a literal string rather than a resource, and any
            // exception yields an empty name.
            if (context.applicationInfo.labelRes == 0) {
                context.applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.getString(context.applicationInfo.labelRes)
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun getDaysSinceInstall(context: Context): Int {
        // 86400000 ms is one day, and the division truncates, so 36 hours after install gives 1.
        return ((System.currentTimeMillis() - getInstallTimestamp(context)) / 86400000L).toInt()
    }

    fun getProcessName(context: Context): String? {
        runCatching {
            val myPid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The return inside forEach leaves getProcessName directly because the lambdas are
            // inline, and a null list or an exception ends in null.
            activityManager.runningAppProcesses?.forEach {
                if (it.pid == myPid) {
                    return it.processName
                }
            }
        }
        return null
    }

    fun isMainProcess(context: Context): Boolean {
        val processName = getProcessName(context)
        // An unknown process name counts as the main process.
        return processName.isNullOrEmpty() || processName == context.packageName
    }

    fun openGooglePlay(activity: FragmentActivity) {
        val shouldDelay = false
        if (activity is LifecycleOwner) {
            activity.lifecycleScope.launch {
                if (shouldDelay) {
                    delay(500L)
                }
                launchGooglePlay(activity)
            }
        } else {
            launchGooglePlay(activity)
        }
    }

    fun openUrl(context: Context, url: String) {
        // Any failure, such as no app to handle the URL, is only logged at debug level, and
        // onExternalActivityStarted is skipped.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
            PremiumHelper.getInstance().onExternalActivityStarted()
        }.onFailure {
            Timber.d(it)
        }
    }
}
