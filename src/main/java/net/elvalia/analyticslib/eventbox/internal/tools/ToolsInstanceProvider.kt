/*
 * Creates the analytics SDK instances once, when the provider is constructed, from the first
 * configured reporter of each kind. Firebase and Amplitude are built directly, and MixPanel lives
 * in the inner Tools object. Each accessor throws when its reporter kind is absent.
 */
package net.elvalia.analyticslib.eventbox.internal.tools

import android.content.Context
import com.amplitude.android.Amplitude
import com.mixpanel.android.mpmetrics.MixpanelAPI
import net.elvalia.analyticslib.eventbox.EventBoxConfig.Reporting.Reporter
import net.elvalia.analyticslib.eventbox.internal.tools.amplitude.AmplitudeProvider
import net.elvalia.analyticslib.eventbox.internal.tools.firebase.FirebaseAnalyticsHolder

/**
 * Holds the analytics SDK instances for the configured reporters, created when EventBox starts.
 */
class ToolsInstanceProvider(
    private val context: Context,
    reporters: List<Reporter>
) {

    /**
     * Only the first reporter of each kind counts here; later reporters of the same kind share its
     * SDK instance.
     */
    private val firebaseReporter = reporters.filterIsInstance<Reporter.Firebase>().firstOrNull()

    private val amplitudeReporter = reporters.filterIsInstance<Reporter.Amplitude>().firstOrNull()

    private val mixPanelReporter = reporters.filterIsInstance<Reporter.MixPanel>().firstOrNull()

    internal val firebaseAnalyticsHolder: FirebaseAnalyticsHolder? =
        firebaseReporter?.let { FirebaseAnalyticsHolder(context, it) }

    /**
     * amplitude.value is read once while the provider is constructed, not left for the first call.
     */
    private val amplitudeProvider: AmplitudeProvider? =
        amplitudeReporter?.let { AmplitudeProvider(context, it) }?.also { it.amplitude.value }

    /**
     * Must stay declared after mixPanelReporter. Tools reads that field while it is being built,
     * and it would still be null if this line ran first.
     */
    private val tools = Tools()

    internal fun getAmplitudeProvider(): AmplitudeProvider? = amplitudeProvider

    /**
     * Throws when no Amplitude reporter was configured.
     */
    fun getAmplitude(): Amplitude = amplitudeProvider?.amplitude?.value
        ?: error("Amplitude API is null. Did you forget to initialize Tools?")

    fun provide(): Tools = tools

    inner class Tools {

        /**
         * Built once per provider; setServerURL is called only when the reporter gives a
         * serverUrl.
         */
        private val mixPanel: MixpanelAPI? =
            mixPanelReporter?.let { reporter ->
                MixpanelAPI.getInstance(context, reporter.token, false).also { api ->
                    reporter.serverUrl?.let { api.setServerURL(it) }
                }
            }

        fun mixPanel(): MixpanelAPI = mixPanel
            ?: error("MixPanel API is null. Did you forget to initialize Tools?")
    }
}
