/*
 * Checks the detected-photo DAO of CartoonDatabase against a fresh in-memory Room database for
 * each test. Cached items are looked up by photo path, an unknown path gives null, and inserting
 * an existing path replaces the stored row.
 */
package com.elvalia.artisan.cartoon.photo.editor.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.data.facedetection.cache.DetectedPhotoCacheItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartoonDatabaseTest {

    private lateinit var db: CartoonDatabase

    @Before
    fun setUp() {
        // The database lives in memory so nothing persists between tests, and main-thread queries
        // are allowed because the test thread calls the DAO synchronously.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), CartoonDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        // Closing the database drops this test's in-memory data.
        db.close()
    }

    @Test
    fun storesAndReadsBackFaceCountPerPhotoPath() {
        val dao = db.detectedPhotoDao()
        dao.insert(DetectedPhotoCacheItem("/photos/a.jpg", 11L, 2, true))
        dao.insert(DetectedPhotoCacheItem("/photos/b.jpg", 12L, 0, false))

        assertEquals(2, dao.getByPath("/photos/a.jpg")!!.faceCount)
        assertEquals(0, dao.getByPath("/photos/b.jpg")!!.faceCount)
        assertNull(dao.getByPath("/photos/missing.jpg"))

        // The same path with new values replaces the row instead of adding a duplicate, and every
        // field reflects the second insert.
        dao.insert(DetectedPhotoCacheItem("/photos/a.jpg", 11L, 3, false))
        val replaced = dao.getByPath("/photos/a.jpg")!!
        assertEquals(DetectedPhotoCacheItem("/photos/a.jpg", 11L, 3, false), replaced)
        assertFalse(replaced.proStyleRequestAllowed)
    }
}
