/*
 * Forwards user ID and user property actions to Firebase Analytics once the acceptance policy
 * approves them; a rejected action is dropped silently.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.firebase

import net.elvalia.analyticslib.eventbox.internal.tools.ToolAction
import net.elvalia.analyticslib.eventbox.internal.tools.ToolActionHandler
import net.elvalia.analyticslib.eventbox.internal.tools.ToolsInstanceProvider

internal class FirebaseToolActionHandler(
    private val toolsInstanceProvider: ToolsInstanceProvider,
    private val firebaseToolAcceptancePolicy: FirebaseToolAcceptancePolicy
) : ToolActionHandler {

    override suspend fun onAction(action: ToolAction) {
        // The policy is evaluated again for every action, so conditions can change between calls.
        if (firebaseToolAcceptancePolicy.accept().not()) return
        when (action) {
            is ToolAction.SetUserId -> {
                // A missing holder throws IllegalStateException rather than skipping the action.
                toolsInstanceProvider.firebaseAnalyticsHolder
                    ?.analytics
                    ?.setUserId(action.userId)
                    ?: error("FirebaseAnalytics is null. Did you forget to initialize Tools?")
            }
            is ToolAction.SetUserProperties -> {
                // A null properties map sends nothing; each entry is set separately, with values
                // converted by toString and null values passed as null.
                action.userPropertyData.properties
                    ?.forEach {
                        toolsInstanceProvider.firebaseAnalyticsHolder
                            ?.analytics
                            ?.setUserProperty(it.key, it.value?.toString())
                            ?: error("FirebaseAnalytics is null. Did you forget to initialize Tools?")
                    }
            }
        }
    }

}
