package com.elvalia.filebox.core.sync

import re.m_2

object SyncControllerDeleteOldRecordsClosure : (List<*>) -> Any? {
    override fun invoke(records: List<*>): Any? {
        return m_2.i(records)
    }
}
