/*
 * Two kinds of analytics event: a custom one, or a content selection.
 */
package net.elvalia.analyticslib

enum class EventType {
    CUSTOM,
    SELECT_CONTENT
}
