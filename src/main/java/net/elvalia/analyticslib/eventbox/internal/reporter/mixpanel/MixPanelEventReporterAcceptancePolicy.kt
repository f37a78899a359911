/*
 * Decides whether an event may be sent to Mixpanel by checking its name and properties against
 * reserved keys, reserved prefixes and length limits. Every failed check adds a message to one
 * logged error. Only when none fail are the setup conditions and then the event conditions
 * consulted.
 */
package net.elvalia.analyticslib.eventbox.internal.reporter.mixpanel

import checker.MixPanelChecker
import checker.MixPanelReservedKeys
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventCondition
import net.elvalia.analyticslib.eventbox.SetupCondition
import net.elvalia.analyticslib.eventbox.internal.logger.Logger
import net.elvalia.analyticslib.eventbox.internal.reporter.EventAcceptancePolicy

class MixPanelEventReporterAcceptancePolicy(
    private val mixPanelChecker: MixPanelChecker,
    private val setupConditions: List<SetupCondition>,
    private val eventConditions: List<EventCondition>
) : EventAcceptancePolicy {

    override suspend fun accept(event: Event): Boolean {
        val name = event.name
        val keys = event.properties.keys.toList()
        // Values are measured by their toString text.
        val values = event.properties.values.map { it.toString() }

        // Lowercasing makes this match case-insensitive, so a key "Token" would hit a set entry
        // "token".
        val reservedWordContains = MixPanelReservedKeys.keys.contains(name.lowercase()).or(
            keys.any {
                MixPanelReservedKeys.keys.contains(it.lowercase())
            }
        )

        // Unlike the reserved-word check, the prefix check is case-sensitive, so "MP_x" is not
        // caught.
        val reservedCharContains = name.startsWith("$").or(name.startsWith("mp_")).or(
            keys.any { it.startsWith("$") or it.startsWith("mp_") }
        )

        val failedPolicies = arrayListOf<String>()
        if (reservedWordContains) {
            failedPolicies.add("Check you event attributes doesn't include reserved keys.")
        }
        if (reservedCharContains) {
            failedPolicies.add("Check you event attributes doesn't start with reserved prefix.")
        }
        if (name.length > 200 || MixPanelReservedKeys.hasLongEntry(keys) || MixPanelReservedKeys.hasLongEntry(
                values
            )
        ) {
            failedPolicies.add("Check you event key/value length. Make sure key/values are max 200 character long.")
        }

        if (failedPolicies.isNotEmpty()) {
            val error = IllegalStateException("Mixpanel Acceptance Policy Error! $failedPolicies ")
            Logger.logError(mixPanelChecker.tag, error)
        }

        return if (reservedWordContains || reservedCharContains || name.length > 200 || MixPanelReservedKeys.hasLongEntry(
                keys
            ) || MixPanelReservedKeys.hasLongEntry(values)
        ) false else {
            // Empty condition lists accept. Evaluation stops at the first false, so event
            // conditions never run once a setup condition fails.
            setupConditions.all { it.check() } && eventConditions.all {
                it.check(event)
            }
        }
    }
}
