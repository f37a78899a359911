/*
 * Tests whether a record has expired, measured against the fixed current time given at
 * construction rather than the clock at call time.
 */
package com.elvalia.filebox.core.sync

import recorder.model.RecorderRecord
import java.util.concurrent.TimeUnit

class SyncControllerDeleteOldRecordsClosure2(private val currentTimeInMillis: Long) : (RecorderRecord) -> Boolean {
    override fun invoke(record: RecorderRecord): Boolean {
        // Only a gap of more than thirty days counts, so exactly thirty days returns false, and so
        // does a lastReadAt later than the given time.
        val isExpired = (currentTimeInMillis - record.lastReadAt) >
                TimeUnit.DAYS.toMillis(30L)
        return isExpired
    }
}
