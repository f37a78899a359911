/*
 * Holds the Amplitude reporter's log tag as a constant.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.amplitude

object AmplitudeLog {
    const val TAG = "AmplitudeEventReporter"
}
