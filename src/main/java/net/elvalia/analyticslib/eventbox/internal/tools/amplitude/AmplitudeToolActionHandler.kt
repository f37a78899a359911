package net.elvalia.analyticslib.eventbox.internal.tools.amplitude

import com.amplitude.core.events.IdentifyOperation
import f8.a_2
import net.elvalia.analyticslib.eventbox.internal.tools.ToolAction
import net.elvalia.analyticslib.eventbox.internal.tools.ToolActionHandler
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsInstanceProvider

internal class AmplitudeToolActionHandler(
    private val toolsInstanceProvider: ToolsInstanceProvider,
    private val amplitudeToolAcceptancePolicy: AmplitudeToolAcceptancePolicy
) : ToolActionHandler {

    override suspend fun onAction(toolAction: ToolAction) {
        val accept = amplitudeToolAcceptancePolicy.accept()
        if (accept.not())
            return

        when (toolAction) {
            is ToolAction.SetUserProperties -> {
                // Properties with a null value are unset, the others are set
                val identify = a_2().apply {
                    toolAction.userPropertyData.properties
                        ?.filter { it.value == null }
                        ?.forEach { removedUserProperty ->
                            a(
                                IdentifyOperation.UNSET,
                                removedUserProperty.key,
                                "-"
                            )
                        }

                    toolAction.userPropertyData.properties
                        ?.filter { it.value != null }
                        ?.forEach { (key, value) ->
                            if (value != null) {
                                a(
                                    IdentifyOperation.SET,
                                    key,
                                    value
                                )
                            }
                        }
                }

                toolsInstanceProvider.getAmplitude()
                    .identify(identify)
            }
            is ToolAction.SetUserId -> {
                toolsInstanceProvider.getAmplitude()
                    .b(toolAction.userId)
            }
        }
    }
}
