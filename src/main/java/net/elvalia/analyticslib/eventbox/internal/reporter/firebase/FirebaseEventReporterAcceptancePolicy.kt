/*
 * Decides whether an analytics event may be reported to Firebase. It first checks the event name
 * and parameter keys against format, reserved-name, count and length limits. It then runs the
 * setup conditions and finally the per-event checks. Format problems are gathered into one
 * exception that goes to the request checker's logger and is never thrown. The first failing step
 * rejects the event.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.firebase

import eventpolicy.RequestChecker
import eventpolicy.ReservedEventNames
import net.elvalia.analyticslib.eventbox.EventCheck
import net.elvalia.analyticslib.eventbox.EventCondition
import net.elvalia.analyticslib.eventbox.EventData

class FirebaseEventReporterAcceptancePolicy(
    private val requestChecker: RequestChecker,
    private val setupConditions: List<EventCondition>,
    private val eventConditions: ArrayList<EventCheck>
) {
    /**
     * Checks if the given [EventData] is accepted based on predefined conditions.
     *
     * This function validates key formatting, checks for reserved event names, and evaluates all configured
     * setup and event-specific conditions. Returns `false` if any check fails; otherwise, returns `true`.
     *
     * @param event The event to be validated.
     * @return `true` if the event passes all conditions, `false` otherwise.
     */
    suspend fun accept(event: EventData): Boolean {
        val eventName = event.eventName
        val eventParams = event.eventData

        // Accepts a letter followed by 1 to 39 letters, digits or underscores, so 2 to 40
        // characters in all: "ab" and "Purchase_1" pass, while "a" and "1st_open" fail.
        val firebaseRegex = "^[a-zA-Z][a-zA-Z0-9_]{1,39}$".toRegex()
        // With no parameters these key checks only test the event name, since any() on an empty
        // map is false and all() is true.
        val isReservedKey: Boolean =
            eventName in ReservedEventNames.keys || eventParams.keys.any { it in ReservedEventNames.keys }
        val isReservedPrefix: Boolean = ReservedEventNames.isReservedPrefix(eventName)
                || eventParams.keys.any { ReservedEventNames.isReservedPrefix(it) }
        val isValidKey = firebaseRegex.matches(eventName) && eventParams.keys.all { firebaseRegex.matches(it) }
        // 26 parameters fail, and exactly 25 pass.
        val isMaxPropertyCountReached: Boolean = eventParams.size > 25
        // Values are measured through toString(), so a 101-character string fails, as does any
        // object whose text form is that long.
        val exceedsMaxParamValueSize: Boolean = eventParams.any { it.value.toString().length > 100 }

        // Every flag is computed before any early return, so a single log entry lists all the
        // problems at once.
        val assertions = mutableListOf<String>()

        if (isReservedKey) {
            assertions.add("Check you event attributes doesn't include reserved keys.")
        }
        if (isReservedPrefix) {
            assertions.add("Check you event attributes doesn't start with reserved prefix.")
        }
        if (isMaxPropertyCountReached) {
            assertions.add("Check you event property count. Max 25 property is allowed.")
        }
        if (exceedsMaxParamValueSize) {
            assertions.add("Check you event param value. Param values can be up to 100 characters long.")
        }
        if (!isValidKey) {
            assertions.add("Check you event key name. It should start with lowercase alphabetic, should contain only '_' as special char and should be between 3-40 character long.")
        }

        if (assertions.isNotEmpty()) {
            requestChecker.logger.log(
                IllegalStateException(
                    "Firebase Acceptance Policy Error! $assertions "
                )
            )
        }

        val isEventApplicable =
            !isReservedKey && !isReservedPrefix && !isMaxPropertyCountReached && !exceedsMaxParamValueSize && isValidKey
        if (!isEventApplicable) {
            return false
        }

        // Setup conditions take no event and run only after the format checks pass, in list order.
        setupConditions.forEach {
            if (!it.check()) {
                return false
            }
        }

        eventConditions.forEach {
            if (!it.check(event)) {
                return false
            }
        }

        return true
    }
}
