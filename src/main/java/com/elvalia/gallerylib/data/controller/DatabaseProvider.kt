/*
 * Supplies the face-detection DAO as a no-argument function. It builds the Room database lazily
 * and shares it through the companion's instance field, so providers created with different
 * contexts reuse one database.
 */
package com.elvalia.gallerylib.data.controller

import android.content.Context
import androidx.room.Room
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDatabase
import facedetection.FaceDetectionDao

/**
 * gallery_lib_face_detection.db veritabanını ilk çağrıda tek örnek olarak kurar
 * ve DAO'yu döndürür.
 */
class DatabaseProvider(private val context: Context) : () -> FaceDetectionDao {

    override fun invoke(): FaceDetectionDao {

        // The null check runs inside the lock on the companion. Without the lock, two concurrent
        // first calls could each build a database and one would overwrite the other.
        val db = synchronized(FaceDetectionDatabase) {

            FaceDetectionDatabase.instance ?: run {
                // The database is built from the application context, so the shared instance does
                // not hold on to the caller's context.
                Room.databaseBuilder(context.applicationContext, FaceDetectionDatabase::class.java, "gallery_lib_face_detection.db")
                    .build()
                    .also {
                        FaceDetectionDatabase.instance = it
                    }
            }
        }

        return db.getDao()
    }
}
