/*
 * Decides whether Amplitude should receive an action by requiring every condition to be satisfied.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.amplitude

import net.elvalia.analyticslib.eventbox.EventCondition

internal class AmplitudeToolAcceptancePolicy(
    private val conditions: List<EventCondition>
) {
    suspend fun accept(): Boolean {
        // Conditions are checked in list order and the check stops at the first unsatisfied one,
        // so later conditions are not evaluated; an empty list yields true.
        conditions.forEach { condition ->
            if (condition.isSatisfied().not()) {
                return false
            }
        }

        return true
    }
}
