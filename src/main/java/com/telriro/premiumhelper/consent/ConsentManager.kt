/*
 * Tracks the user's ad-consent state through the User Messaging Platform and publishes it on
 * consentStatusFlow. At construction it either publishes NotRequired at once or waits for the
 * first started activity. It then requests a consent-info update and publishes a status only if
 * ads may already be requested. gatherConsent runs the full path, including showing a form when
 * needed, and returns the resulting status. A second coroutine watches the flow, logging each
 * status and sending an event when ads are allowed.
 */
package com.telriro.premiumhelper.consent

import android.app.Activity
import android.app.Application
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.telriro.blytics.onConsentResolved
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.configuration.Configuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import logging.AppLog
import scope.PhScope

internal class ConsentManager(
    val application: Application,
    val analytics: Analytics,
    val preferences: Preferences,
    val configuration: Configuration,
    phScope: PhScope,
) {

    /**
     * Stays null until the first successful info update, when ConsentSuccessHandler fills it once.
     */
    var status: ConsentStatus? = null

    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(application)

    /**
     * Starts with status at construction time, which is null, so filterNotNull collectors wait for
     * the first updateStatus call.
     */
    val consentStatusFlow = MutableStateFlow(status)

    // False when no consent request has to be made
    val isConsentRequestEnabled: Boolean
        get() = !preferences.isConsentRequestSkipped() &&
                configuration.get(PremiumHelperKeys.PH_CONSENT_REQUEST_ENABLED)

    init {
        phScope.launch {
            // The request is skipped when the preference marks it skipped or the configuration
            // flag is off.
            if (!isConsentRequestEnabled) {
                analytics.onConsentResolved()
                updateStatus(ConsentStatus.NotRequiredStatus.instance)
                return@launch
            }

            // Wait until first activity start
            val activity = suspendCancellableCoroutine<Activity> { continuation ->
                val activityStartedCallback = ActivityStartedCallback(
                    manager = this@ConsentManager,
                    continuation = continuation,
                )
                continuation.invokeOnCancellation {
                    application.unregisterActivityLifecycleCallbacks(
                        activityStartedCallback
                    )
                }
                application.registerActivityLifecycleCallbacks(activityStartedCallback)
            }

            // Suspends until the update succeeds or fails; neither outcome throws.
            requestConsentInfoUpdate(activity)

            // When ads cannot be requested yet, the flow stays null here and is left for
            // gatherConsent to fill.
            if (consentInformation.canRequestAds()) {
                analytics.onConsentResolved()
                // Null makes updateStatus derive the status from consentInformation.
                updateStatus(null)
            }
        }


        phScope.launch {
            consentStatusFlow.filterNotNull()
                .collect {
                    AppLog.d("ConsentManager: New consent RESULT - $it")
                    // StateFlow drops values equal to the current one, and statuses are shared
                    // instances, so republishing the same status does not resend the event.
                    if (it.canRequestAds) {
                        analytics.sendEvent("First_consent_accepted")
                    }
                }
        }
    }

    suspend fun gatherConsent(activity: Activity): ConsentStatus {
        if (!isConsentRequestEnabled) {
            analytics.onConsentResolved()
            val result = ConsentStatus.NotRequiredStatus.instance
            updateStatus(result)
            return result
        }

        // A status already allowing ads is returned without a new update or form; any other status
        // is refreshed below.
        consentStatusFlow.value
            ?.let {
                if (it.canRequestAds) return it
            }

        requestConsentInfoUpdate(activity)

        analytics.onConsentResolved()

        // Load a consent form.
        suspendCancellableCoroutine<Unit> { continuation ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                ConsentFormResumer(
                    continuation
                )
            )
        }

        // Re-reads the status after the form step, so a form the user just answered is reflected.
        updateStatus(null)
        return consentStatusFlow.value ?: ConsentStatus.UnknownStatus.instance
    }


    private class ConsentSuccessListener(val function: () -> Unit) :
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
        override fun onConsentInfoUpdateSuccess() {
            function()
        }
    }

    private class ConsentFailureListener(val function: (FormError) -> Unit) :
        ConsentInformation.OnConsentInfoUpdateFailureListener {
        override fun onConsentInfoUpdateFailure(formError: FormError) {
            function(formError)
        }
    }

    /**
     * Resumes with null on success or with the FormError on failure, so callers proceed either
     * way.
     */
    suspend fun requestConsentInfoUpdate(activity: Activity) =
        suspendCancellableCoroutine<Any?> {
            val debugSettings = ConsentDebugSettings.Builder(application).build()
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build()
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                ConsentSuccessListener(
                    ConsentSuccessHandler(
                        manager = this, continuation = it

                    )
                ),
                ConsentFailureListener(
                    ConsentFailureHandler(
                        continuation = it,
                    )
                )
            )
        }

    /**
     * Only NotRequired can be set directly; null means derive the status from the current
     * consentInformation.
     */
    fun updateStatus(statusType: ConsentStatus.NotRequiredStatus?) {
        consentStatusFlow.value = statusType ?: run {
            consentInformation.toConsentStatus()
        }
    }


    companion object {

        /**
         * Any status outside REQUIRED, NOT_REQUIRED and OBTAINED, such as UNKNOWN, maps to
         * UnknownStatus.
         */
        fun ConsentInformation.toConsentStatus(): ConsentStatus {
            return when (this.consentStatus) {
                ConsentInformation.ConsentStatus.REQUIRED -> ConsentStatus.RequiredStatus.instance
                ConsentInformation.ConsentStatus.NOT_REQUIRED -> ConsentStatus.NotRequiredStatus.instance
                ConsentInformation.ConsentStatus.OBTAINED -> ConsentStatus.ObtainedStatus.instance
                else -> ConsentStatus.UnknownStatus.instance
            }
        }

    }
}
