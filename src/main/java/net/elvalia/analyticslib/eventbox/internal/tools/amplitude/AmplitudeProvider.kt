package net.elvalia.analyticslib.eventbox.internal.tools.amplitude

import android.content.Context
import net.elvalia.analyticslib.eventbox.EventBoxConfig.Reporting.Reporter

internal class AmplitudeProvider(
    context: Context,
    reporter: Reporter
) {
    // Created on first use
    val amplitude: e8.a_2 by lazy { createAmplitude(context, reporter) }
}
