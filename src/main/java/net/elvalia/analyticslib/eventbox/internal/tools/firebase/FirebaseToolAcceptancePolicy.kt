/*
 * Lets Firebase actions through only when every condition is satisfied; an empty list accepts
 * everything.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.firebase

import net.elvalia.analyticslib.eventbox.EventCondition

internal class FirebaseToolAcceptancePolicy(
    private val conditions: List<EventCondition>
) {

    suspend fun accept(): Boolean {
        return conditions.all { condition -> condition.isSatisfied() }
    }

}
