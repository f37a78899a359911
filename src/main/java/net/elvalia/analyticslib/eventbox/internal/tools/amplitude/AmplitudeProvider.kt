/*
 * Holds an Amplitude instance that createAmplitude builds from the given context and reporter only
 * when some caller first reads amplitude.value.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.amplitude

import android.content.Context
import com.amplitude.android.Amplitude
import net.elvalia.analyticslib.eventbox.EventBoxConfig.Reporting.Reporter

internal class AmplitudeProvider(
    context: Context,
    reporter: Reporter
) {
    // Created on first use
    val amplitude: Lazy<Amplitude> = lazy { createAmplitude(context, reporter) }
}
