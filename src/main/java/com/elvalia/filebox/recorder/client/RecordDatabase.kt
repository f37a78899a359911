/*
 * Room database with a single record table, reached only through recordDao.
 */
package com.elvalia.filebox.recorder.client

import androidx.room.Database
import androidx.room.RoomDatabase
import recorder.data.RecordDao
import recorder.data.RecordEntity

@Database(entities = [RecordEntity::class], version = 3, exportSchema = false)
abstract class RecordDatabase : RoomDatabase() {

    abstract fun recordDao(): RecordDao
}
