/*
 * Builds the cleanup for a single record: the controller's recorder deletes the record first, and
 * then the file at the record's filePath is removed. Nothing runs until the returned Completable
 * is subscribed.
 */
package com.elvalia.filebox.core.sync

import cleanup.DeleteFilesOnSubscribe
import recorder.model.RecorderRecord
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.schedulers.Schedulers
import java.io.File

class SyncControllerDeleteOldRecordsClosure3(private val controller: SyncController) : (RecorderRecord) -> Completable {

    override fun invoke(record: RecorderRecord): Completable {
        val deleteRecord = controller.recorder.deleteRecord(record)

        val file = File(record.filePath)
        // The file is wrapped in a one-element list, and its deletion is moved onto the io
        // scheduler.
        val deleteFile = CompletableCreate(DeleteFilesOnSubscribe(listOf(file))).subscribeOn(Schedulers.io())

        // andThen starts the file deletion only after the record deletion completes, so if
        // removing the record fails, the file stays.
        return deleteRecord.andThen(deleteFile)
    }
}
