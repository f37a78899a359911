/*
 * Handles an error by setting the controller's filesFailed flag, ignoring the throwable.
 */
package com.elvalia.filebox.core.sync

class SyncControllerStartSyncClosure5(private val controller: SyncController) : (Throwable) -> Unit {
    override fun invoke(parent: Throwable) {
        controller.filesFailed = true
    }
}
