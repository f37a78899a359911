/*
 * Describes the two kinds of user change that ToolActionExecutor hands to every registered
 * ToolActionHandler.
 */
package net.elvalia.analyticslib.eventbox.internal.tools

import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyData

internal sealed class ToolAction {
    class SetUserProperties(
        val userPropertyData: UserPropertyData
    ) : ToolAction()

    class SetUserId(val userId: String) : ToolAction()
}
