/*
 * Robolectric test of SyncController.sync, run against an in-memory Room RecordDatabase and a
 * cache folder. Four cases are set up: a record last read 31 days ago with its file, one read 29
 * days ago with its file, one read 1 day ago whose file was never written, and a file with no
 * record. After sync only the 29-day record remains, the old record's file and the orphan file are
 * deleted, and the fresh file is kept. So records past an age limit between 29 and 31 days,
 * records with missing files, and files without records are all removed.
 */
package com.elvalia.filebox.core.sync

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvalia.filebox.recorder.client.RecordDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recorder.data.RecordRepository
import recorder.mapper.RecordMapper
import recorder.model.RecorderRecord
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncControllerTest {

    @Test
    fun removesOldAndUnmatchedRecordsAndFiles() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(app, RecordDatabase::class.java).build()
        val repository = RecordRepository(RecordMapper(), database)
        val folder = File(app.cacheDir, "sync_box").apply { mkdirs() }
        val now = System.currentTimeMillis()

        // Both time fields are set to now minus the given days, and the insert is awaited so the
        // row exists before sync runs.
        fun record(name: String, lastReadDaysAgo: Long, withFile: Boolean): RecorderRecord {
            val file = File(folder, name)
            if (withFile) file.writeText(name)
            val readAt = now - TimeUnit.DAYS.toMillis(lastReadDaysAgo)
            return RecorderRecord("https://x/$name", file.absolutePath, name, name, "", readAt, readAt, "e", 1)
                .also { repository.insertRecord(it).blockingAwait() }
        }
        val old = record("old", 31, withFile = true)
        val fresh = record("fresh", 29, withFile = true)
        record("gone", 1, withFile = false)
        val orphan = File(folder, "orphan").apply { writeText("x") }

        // The same now is passed in, so the record ages are measured from the instant their
        // timestamps were built.
        SyncController(repository).sync(folder, now).blockingAwait()

        // The read-back list is compared by equals with the inserted fresh record.
        assertEquals(listOf(fresh), repository.getAllRecords().blockingGet())
        assertFalse(File(old.filePath).exists())
        assertFalse(orphan.exists())
        assertTrue(File(fresh.filePath).exists())
        database.close()
    }
}
