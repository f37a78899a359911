package net.elvalia.analyticslib.eventbox.internal.reporter.amplitude

import checker.AmplitudeChecker
import checker.AmplitudeValidator
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventAcceptanceCondition
import net.elvalia.analyticslib.eventbox.EventCondition

/**
 * This class is responsible to validate event by checking these rules:
 *
 * - Event name must be shorter than 1024 characters.
 * - Event property keys and values must pass the length check of [AmplitudeValidator].
 * - All setup conditions and event conditions must be met.
 */
class AmplitudeEventReporterAcceptancePolicy(
    private val amplitudeChecker: AmplitudeChecker,
    private val setupConditions: List<EventCondition>,
    private val eventConditions: ArrayList<EventAcceptanceCondition>
) {

    suspend fun accept(event: Event): Boolean {
        // Names of 1024 characters or more fail. A true result from validate on the keys or on the
        // stringified values rejects the event.
        val isMeetsAmplitudeDocRules =
            event.name.length < 1024 && !AmplitudeValidator.validate(event.eventProperties.keys.toList()) && !AmplitudeValidator.validate(
                event.eventProperties.values.map { it.toString() }
            )

        val errors = mutableListOf<String>()
        if (!isMeetsAmplitudeDocRules)
            errors.add("Check you event key/value length. Make sure key/values are max 1024 character long.")

        // Only length failures are reported; failing setup or event conditions reject silently.
        if (errors.isNotEmpty()) {
            val error = IllegalStateException("Amplitude Acceptance Policy Error! $errors ")
            amplitudeChecker.errorReporter.reportError(error)
        }
        if (!isMeetsAmplitudeDocRules) return false

        // Setup conditions run before event conditions, and the first failure stops checking.
        setupConditions.forEach {
            if (!it.check()) return false
        }
        eventConditions.forEach {
            if (!it.check(event)) return false
        }
        return true
    }
}
