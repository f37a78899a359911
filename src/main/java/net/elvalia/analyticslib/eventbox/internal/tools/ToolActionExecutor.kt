/*
 * Fans one ToolAction out to every handler in list order.
 */
package net.elvalia.analyticslib.eventbox.internal.tools

internal class ToolActionExecutor(
    private val toolConfigUpdaters: ArrayList<ToolActionHandler>
) {
    suspend fun execute(action: ToolAction) {
        // Each handler's suspending call finishes before the next one starts, and a thrown
        // exception skips the remaining handlers.
        toolConfigUpdaters.forEach { updater ->
            updater.onAction(action)
        }
    }
}
