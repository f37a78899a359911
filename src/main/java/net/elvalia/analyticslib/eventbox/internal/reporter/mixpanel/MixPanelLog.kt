/*
 * A log tag constant that EventBox passes to MixPanelChecker.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel

const val TAG = "MixPanelEventReporter"
