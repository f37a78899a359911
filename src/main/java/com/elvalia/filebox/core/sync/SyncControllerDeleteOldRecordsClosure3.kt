package com.elvalia.filebox.core.sync

import com.elvalia.artisan.cartoon.photo.editor.data.DataCompletableOnSubscribe
import com.elvalia.filebox.core.SyncRecord
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.schedulers.Schedulers
import java.io.File

class SyncControllerDeleteOldRecordsClosure3(private val controller: SyncController) : (SyncRecord) -> Completable {

    override fun invoke(record: SyncRecord): Completable {
        val deleteRecord = controller.recorder.deleteRecord(record)

        val file = File(record.path)
        val deleteFile = CompletableCreate(DataCompletableOnSubscribe(4, file)).subscribeOn(Schedulers.io())

        return deleteRecord.andThen(deleteFile)
    }
}
