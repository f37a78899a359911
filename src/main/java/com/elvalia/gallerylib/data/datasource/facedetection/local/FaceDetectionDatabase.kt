package com.elvalia.gallerylib.data.datasource.facedetection.local

import androidx.room.RoomDatabase
import facedetection.FaceDetectionDao

/**
 * Only one instance is meant to exist; DatabaseProvider builds it and stores it in instance.
 */
abstract class FaceDetectionDatabase : RoomDatabase() {

    abstract fun getDao(): FaceDetectionDao

    companion object {
        /** Kurulmuş tek veritabanı örneği; companion üzerinde kilitlenerek atanır. */
        @Volatile
        internal var instance: FaceDetectionDatabase? = null
    }
}
