/*
 * Concrete Room database for face detection. Room's runtime calls these overrides to get the
 * invalidation tracker, the open delegate and the empty migration lists. Only the detected_photos
 * table is tracked and cleared. The DAO is created through its factory on first request and then
 * shared.
 */
package com.elvalia.gallerylib.data.datasource.facedetection.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import facedetection.FaceDetectionDao
import app.facedetection.FaceDetectionDaoFactory
import app.facedetection.FaceDetectionOpenCallback
import kotlin.reflect.KClass

@Suppress("ClassName", "UNCHECKED_CAST", "Unused", "RedundantVisibility")
class FaceDetectionDatabase_Impl : FaceDetectionDatabase() {

    /**
     * The lazy is initialised on the first getDao call and reused after that, so every caller of
     * getDao gets the same DAO object.
     */
    private val daoLazy: Lazy<FaceDetectionDao> = lazy { FaceDetectionDaoFactory(this).invoke() }

    /**
     * The empty maps mean there are no shadow tables and no views; detected_photos is the only
     * table watched for changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf<String, String>(),
        mutableMapOf<String, Set<String>>(),
        "detected_photos"
    )

    /**
     * No auto migrations are supplied, and no auto-migration specs are required.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun createOpenDelegate(): RoomOpenDelegate = FaceDetectionOpenCallback(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        linkedMapOf<KClass<*>, List<KClass<*>>>(FaceDetectionDao::class to emptyList())

    /**
     * Deletes every row of detected_photos; false tells Room the table has no foreign keys to
     * handle.
     */
    override fun clearAllTables() = performClear(false, "detected_photos")

    override fun getDao(): FaceDetectionDao = daoLazy.value

    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
