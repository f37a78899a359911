/*
 * Builds an Amplitude instance from a reporter's API key and optional server URL, using the
 * application context.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.amplitude

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import net.elvalia.analyticslib.eventbox.EventBoxConfig.Reporting.Reporter

internal fun createAmplitude(context: Context, reporter: Reporter): Amplitude {
    // Any reporter that is not Amplitude makes this cast throw ClassCastException.
    val amplitudeReporter = reporter as Reporter.Amplitude
    val configuration = Configuration(amplitudeReporter.apiKey, context.applicationContext)
    amplitudeReporter.serverUrl?.let { configuration.serverUrl = it }
    return Amplitude(configuration)
}
