/*
 * Turns a sync plan into its cleanup: the recorder deletes the plan's records, and then the plan's
 * files are deleted.
 */
package com.elvalia.filebox.core.sync

import cleanup.DeleteFilesOnSubscribe
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.schedulers.Schedulers
import plan.SyncPlan

class SyncControllerStartSyncClosure(private val controller: SyncController) : (SyncPlan) -> Completable {
    override fun invoke(plan: SyncPlan): Completable {
        val deleteSyncedRecords = controller.recorder.delete(plan.records)
        val deleteSyncedFiles = CompletableCreate(DeleteFilesOnSubscribe(plan.files)).subscribeOn(Schedulers.io())

        // The outer subscribeOn starts the record deletion on the io scheduler. Because of
        // andThen, the files are deleted only after that succeeds, and an error stops the chain.
        return deleteSyncedRecords.andThen(deleteSyncedFiles).subscribeOn(Schedulers.io())
    }
}
