/*
 * startSync runs sync once on the io scheduler and keeps the subscription so cancel can dispose
 * it. sync first deletes expired records. It then builds a SyncPlan from a fresh read of all
 * records and a listing of the folder, and passes the plan on for cleanup. In planning, an error
 * from either source goes to a handler and becomes an empty list, so the other source still
 * counts.
 */
package com.elvalia.filebox.core.sync

import android.content.Context
import io.reactivex.Completable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import plan.SyncPlan
import recorder.data.RecordRepositoryProvider
import recorder.model.RecorderRecord
import recorder.source.RecordDataSource
import java.io.File

/**
 * Cleans a FileBox folder once per process: deletes records (and their files) unread for 30 days,
 * then records without a file and files without a record. A FileBox load cancels a running sync,
 * so a file being downloaded (no record yet) is never removed.
 */
class SyncController(internal val recorder: RecordDataSource) {

    var recordsFailed = false
    var filesFailed = false

    /**
     * Never reset, not even by cancel, so each instance syncs at most once.
     */
    private var started = false
    private var disposable: Disposable? = null

    @Synchronized
    fun startSync(folder: File) {
        if (started) return
        started = true
        // The empty error consumer keeps a failure from reaching RxJava's global error handler.
        disposable = sync(folder, System.currentTimeMillis())
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    @Synchronized
    fun cancel() {
        disposable?.dispose()
    }

    fun sync(folder: File, currentTimeInMillis: Long): Completable {
        // andThen starts planning only after all deletions complete; a failed deletion ends the
        // sync before any plan is built.
        return deleteOldRecords(currentTimeInMillis)
            .andThen(createPlan(folder).flatMapCompletable(SyncControllerStartSyncClosure(this)::invoke))
    }

    @Suppress("UNCHECKED_CAST")
    fun deleteOldRecords(currentTimeInMillis: Long): Completable {
        return recorder.getAllRecords()
            .flatMapObservable { SyncControllerDeleteOldRecordsClosure(it) as ObservableSource<RecorderRecord> }
            .filter(SyncControllerDeleteOldRecordsClosure2(currentTimeInMillis)::invoke)
            .flatMapCompletable(SyncControllerDeleteOldRecordsClosure3(this)::invoke)
    }

    private fun createPlan(folder: File): Single<SyncPlan> {
        val records = recorder.getAllRecords()
            .doOnError(SyncControllerStartSyncClosure3(this)::invoke)
            .onErrorReturnItem(emptyList())
        val files = Single.fromCallable { folder.listFiles()?.toList() ?: emptyList() }
            .doOnError(SyncControllerStartSyncClosure5(this)::invoke)
            .onErrorReturnItem(emptyList())
        // Example: a record for x.png whose file is gone lands in records, and a file y.png with
        // no record lands in files. Paths are compared as absolute paths.
        return Single.zip(records, files) { recordList, fileList ->
            val recordPaths = recordList.map { File(it.filePath).absolutePath }.toSet()
            SyncPlan(
                records = recordList.filter { !File(it.filePath).exists() },
                files = fileList.filter { it.isFile && it.absolutePath !in recordPaths }
            )
        }
    }

    companion object {

        @Volatile
        private var instance: SyncController? = null

        fun getInstance(context: Context): SyncController {
            return instance ?: synchronized(this) {
                instance ?: SyncController(RecordRepositoryProvider.getRepository(context.applicationContext))
                    .also { instance = it }
            }
        }
    }
}
