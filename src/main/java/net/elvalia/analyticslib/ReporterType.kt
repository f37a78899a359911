/*
 * Kinds of analytics reporter; Firebase is the only one listed.
 */
package net.elvalia.analyticslib

enum class ReporterType {
    FIREBASE
}
