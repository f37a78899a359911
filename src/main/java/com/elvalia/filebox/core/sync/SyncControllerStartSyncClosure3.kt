/*
 * Handles an error by setting the controller's recordsFailed flag, ignoring the throwable.
 */
package com.elvalia.filebox.core.sync

class SyncControllerStartSyncClosure3(private val controller: SyncController) : (Throwable) -> Unit {
    override fun invoke(parent: Throwable) {
        controller.recordsFailed = true
    }
}
