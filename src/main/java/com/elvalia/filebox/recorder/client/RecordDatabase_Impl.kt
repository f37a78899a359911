/*
 * Room's implementation of RecordDatabase: it supplies the open delegate, tracks changes to
 * record_entity, clears that table on request and builds the DAO lazily. It declares no
 * auto-migrations and no type converters for the DAO.
 */
package com.elvalia.filebox.recorder.client

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import recorder.data.RecordDao
import recorder.data.RecordDao_Impl
import recorder.data.RecordOpenDelegate
import kotlin.reflect.KClass

@Suppress("ClassName", "UNCHECKED_CAST", "RedundantVisibility")
public class RecordDatabase_Impl : RecordDatabase() {

    /**
     * lazy builds one DAO on first use and returns that same one afterwards.
     */
    private val _recordDao: Lazy<RecordDao> = lazy { RecordDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = RecordOpenDelegate(this)

    /**
     * The empty maps mean no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf<String, String>(),
        mutableMapOf<String, Set<String>>(),
        "record_entity"
    )

    public override fun clearAllTables() {
        // false tells Room there are no foreign keys to handle while deleting.
        super.performClear(false, "record_entity")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        linkedMapOf<KClass<*>, List<KClass<*>>>(RecordDao::class to emptyList())

    override fun recordDao(): RecordDao = _recordDao.value

    internal fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
