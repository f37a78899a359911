/*
 * Wraps any list of records in an Observable that emits each element in list order.
 */
package com.elvalia.filebox.core.sync

import io.reactivex.Observable

object SyncControllerDeleteOldRecordsClosure : (List<*>) -> Any? {
    override fun invoke(records: List<*>): Any? {
        return Observable.fromIterable(records)
    }
}
