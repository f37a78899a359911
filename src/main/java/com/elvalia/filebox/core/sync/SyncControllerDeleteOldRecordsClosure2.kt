package com.elvalia.filebox.core.sync

import com.elvalia.filebox.core.SyncRecord
import java.util.concurrent.TimeUnit

class SyncControllerDeleteOldRecordsClosure2(private val currentTimeInMillis: Long) : (SyncRecord) -> Boolean {
    override fun invoke(record: SyncRecord): Boolean {
        val isExpired = (currentTimeInMillis - record.timestamp) >
                TimeUnit.DAYS.toMillis(30L)
        return isExpired
    }
}
