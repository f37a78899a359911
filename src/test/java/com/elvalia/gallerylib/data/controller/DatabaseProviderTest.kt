/*
 * Robolectric test that DatabaseProvider returns the face-detection DAO from a single shared Room
 * database. Rows are stored and read back by photo path, an unknown path gives null, and a second
 * insert for the same path replaces the first row. The database is a real file in the app's
 * database directory. tearDown closes the shared instance and clears it so the next test starts
 * fresh.
 */
package com.elvalia.gallerylib.data.controller

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.facedetection.FaceDetectionDao_Impl
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDatabase
import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDaoItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseProviderTest {

    @After
    fun tearDown() {
        // instance is shared static state, so it is closed and set to null here or the next test
        // would get this open database.
        FaceDetectionDatabase.instance?.close()
        FaceDetectionDatabase.instance = null
    }

    @Test
    fun theFaceDetectionCacheStoresAndReadsBackAPhotosFaceCount() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Room refuses the main thread; the gallery reads its cache off it.
        Executors.newSingleThreadExecutor().submit {
            // A failed assertion inside the block throws on the worker thread; get() rethrows it
            // and fails the test, and it gives up after 30 s.
            val dao = DatabaseProvider(app).invoke()
            assertTrue(dao is FaceDetectionDao_Impl)
            // A second provider hands back the same DAO object, so all callers share one database.
            assertSame(dao, DatabaseProvider(app).invoke())

            dao.insert(FaceDetectionDaoItem("/photos/a.jpg", 11L, 2, false))
            dao.insert(FaceDetectionDaoItem("/photos/b.jpg", 12L, 1, true))
            assertEquals(2, dao.getByPath("/photos/a.jpg")!!.faceCount)
            assertEquals(FaceDetectionDaoItem("/photos/b.jpg", 12L, 1, true), dao.getByPath("/photos/b.jpg"))
            assertNull(dao.getByPath("/photos/none.jpg"))

            // Inserting the same path again replaces the row: the face count goes from 2 to 0 and
            // no duplicate row is made.
            dao.insert(FaceDetectionDaoItem("/photos/a.jpg", 11L, 0, false))
            assertEquals(0, dao.getByPath("/photos/a.jpg")!!.faceCount)
        }.get(30, TimeUnit.SECONDS)
        // The database file sits in the app's database directory under this name.
        assertTrue(app.getDatabasePath("gallery_lib_face_detection.db").isFile)
    }
}
