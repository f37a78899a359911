/*
 * Contract that each tool integration implements to receive ToolActions as suspending calls.
 */
package net.elvalia.analyticslib.eventbox.internal.tools

internal interface ToolActionHandler {
    suspend fun onAction(toolAction: ToolAction)
}
