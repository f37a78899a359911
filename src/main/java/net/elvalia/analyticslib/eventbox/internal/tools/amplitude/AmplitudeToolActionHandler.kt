/*
 * Applies ToolActions to Amplitude only when the acceptance policy allows it. Property changes
 * become one Identify call and user-id changes become setUserId. The policy is checked afresh on
 * every action, and the Amplitude instance is fetched from ToolsInstanceProvider on each call
 * rather than stored.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.amplitude

import com.amplitude.core.events.Identify
import net.elvalia.analyticslib.eventbox.internal.tools.ToolAction
import net.elvalia.analyticslib.eventbox.internal.tools.ToolActionHandler
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsInstanceProvider

internal class AmplitudeToolActionHandler(
    private val toolsInstanceProvider: ToolsInstanceProvider,
    private val amplitudeToolAcceptancePolicy: AmplitudeToolAcceptancePolicy
) : ToolActionHandler {

    override suspend fun onAction(toolAction: ToolAction) {
        val accept = amplitudeToolAcceptancePolicy.accept()
        // A refused action is dropped, not kept for later.
        if (accept.not())
            return

        when (toolAction) {
            is ToolAction.SetUserProperties -> {
                // Properties with a null value are unset, the others are set
                val identify = Identify().apply {
                    // A null properties map skips both the unsets and the sets, yet an empty
                    // Identify is still sent below.
                    toolAction.userPropertyData.properties
                        ?.filter { it.value == null }
                        ?.forEach { removedUserProperty ->
                            unset(removedUserProperty.key)
                        }

                    // The inner null check repeats this filter so that value is smart-cast to
                    // non-null for set.
                    toolAction.userPropertyData.properties
                        ?.filter { it.value != null }
                        ?.forEach { (key, value) ->
                            if (value != null) {
                                set(key, value)
                            }
                        }
                }

                // One Identify carries both kinds of change, so {a=null, b=1} unsets a and sets b
                // in a single call.
                toolsInstanceProvider.getAmplitude()
                    .identify(identify)
            }
            is ToolAction.SetUserId -> {
                toolsInstanceProvider.getAmplitude()
                    .setUserId(toolAction.userId)
            }
        }
    }
}
