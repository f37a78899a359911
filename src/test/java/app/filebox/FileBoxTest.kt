/*
 * Tests the file box download cache against a local HTTP server. The server serves a generated PNG
 * under a fixed ETag, and a data file whose ETag and body the tests change between loads. Its hit
 * counter tells real requests apart from files served from disk. Loads go through FileBoxClient or
 * the Picasso request handler. Because the record is written in the background, each test waits
 * until the record repository holds the expected etag before checking anything. The tests then
 * check three things: a stored file is reused by a new instance, an expired file is kept while the
 * ETag matches, and anything not read for 30 days is removed.
 */
package app.filebox

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.media.FileRequestHandler
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.sync.SyncController
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recorder.data.RecordRepositoryProvider
import storage.FileStorage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileBoxTest {

    private lateinit var server: HttpServer
    /**
     * Counts requests that reached either path, so each test can tell a download from a disk hit.
     */
    private val hits = AtomicInteger()
    /**
     * Volatile because the server thread reads these while the test thread changes them between
     * loads.
     */
    @Volatile private var etag = "v1"
    @Volatile private var body = "first".toByteArray()

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which url() reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/image.png") { exchange ->
            hits.incrementAndGet()
            // Real PNG bytes, so the handler can decode a bitmap from the downloaded file.
            val png = pngBytes()
            exchange.responseHeaders.add("ETag", "img")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.createContext("/data.bin") { exchange ->
            hits.incrementAndGet()
            exchange.responseHeaders.add("ETag", etag)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun pngBytes(): ByteArray {
        val bitmap = android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun load(fileBox: FileBoxSource, url: String): FileBoxResult =
        fileBox.loadDirectory(FileBoxRequest(url))
            .filter { it is FileBoxResult.Downloaded || it is FileBoxResult.Failure }
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

    /** The record is saved in the background once the download is done. */
    private fun awaitRecord(app: Application, url: String, etag: String) {
        val repository = RecordRepositoryProvider.getRepository(app)
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5 seconds. If the etag never matches, the assertion below
        // fails with the last value seen.
        while (repository.findRecord(url).blockingGet().etag != etag && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(etag, repository.findRecord(url).blockingGet().etag)
    }

    @Test
    fun picassoHandlerServesDownloadedFile() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The config holds an expiry duration, a directory type and a folder name. Here files stay
        // fresh for 7 days.
        val fileBox = FileBoxFactory.create(app, FileBoxConfig(TimeUnit.DAYS.toMillis(7), DirectoryType.CACHE, "file_box"))
        val handler = FileRequestHandler(fileBox)
        val imageUrl = url("/image.png")

        assertTrue(handler.canHandleRequest(Request.Builder(Uri.parse(imageUrl)).build()))
        // A file URI is not a download, so the handler declines it.
        assertFalse(handler.canHandleRequest(Request.Builder(Uri.parse("file:///sdcard/a.png")).build()))

        val result = handler.load(Request.Builder(Uri.parse(imageUrl)).build(), 0)
        assertNotNull(result?.bitmap)
        // Even a first load is reported as DISK, since the handler serves the file written by the
        // download.
        assertEquals(Picasso.LoadedFrom.DISK, result!!.loadedFrom)

        // a second FileBox finds the stored record and serves the file without a request
        awaitRecord(app, imageUrl, "img")
        val record = RecordRepositoryProvider.getRepository(app).findRecord(imageUrl).blockingGet()
        assertEquals("img", record.etag)
        // A new client with the same config finds the stored record and a fresh file, so it
        // answers from disk and hits stays at 1.
        val again = load(FileBoxClient(app, FileBoxConfig(TimeUnit.DAYS.toMillis(7), DirectoryType.CACHE, "file_box")), imageUrl)
        assertEquals(record.filePath, (again as FileBoxResult.Downloaded).record.originalFilePath)
        assertEquals(1, hits.get())
    }

    @Test
    fun expiredFileIsKeptWhileEtagMatches() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dataUrl = url("/data.bin")
        // A duration of 0 makes each stored file expired by the next load, so every load asks the
        // server again.
        val config = FileBoxConfig(0L, DirectoryType.CACHE, "file_box")

        // The first load downloads "first" under ETag v1.
        val first = load(FileBoxClient(app, config), dataUrl) as FileBoxResult.Downloaded
        val file = File(first.record.originalFilePath)
        assertArrayEquals("first".toByteArray(), file.readBytes())
        awaitRecord(app, dataUrl, "v1")

        // expired (duration 0): asked again, same etag -> the stored file is reused
        Thread.sleep(5)
        body = "second".toByteArray()
        load(FileBoxClient(app, config), dataUrl)
        assertEquals(2, hits.get())
        // The server was asked again (2 hits), but the unchanged v1 ETag matches the record, so
        // the file still holds "first" and the new body is not written.
        assertArrayEquals("first".toByteArray(), file.readBytes())

        // a new etag -> downloaded again
        Thread.sleep(5)
        // A new ETag makes the next load write the new body: 3 hits, and the file at the same path
        // now holds "second".
        etag = "v2"
        load(FileBoxClient(app, config), dataUrl)
        assertEquals(3, hits.get())
        assertArrayEquals("second".toByteArray(), file.readBytes())
        awaitRecord(app, dataUrl, "v2")
    }

    @Test
    fun recordsAndFilesUnreadFor30DaysAreCleanedUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dataUrl = url("/data.bin")
        // A separate folder name keeps this test's files apart from the other tests' folder.
        val config = FileBoxConfig(TimeUnit.DAYS.toMillis(7), DirectoryType.CACHE, "file_box_cleanup")
        val file = File((load(FileBoxClient(app, config), dataUrl) as FileBoxResult.Downloaded).record.originalFilePath)
        awaitRecord(app, dataUrl, "v1")
        val repository = RecordRepositoryProvider.getRepository(app)
        val record = repository.findRecord(dataUrl).blockingGet()
        // A storage built from the same config gives the folder that sync scans.
        val folder = FileStorage.create(app, config).folder
        val now = System.currentTimeMillis()

        // the clean-up the FileBox factory starts: read 29 days ago, kept
        repository.insertRecord(record.copy(lastReadAt = now - TimeUnit.DAYS.toMillis(29))).blockingAwait()
        // sync is given now as the current time. Twenty-nine days since the last read is under the
        // 30-day limit, so the record and the file stay.
        SyncController.getInstance(app).sync(folder, now).blockingAwait()
        assertTrue(file.exists())
        assertEquals(dataUrl, repository.findRecord(dataUrl).blockingGet().url)

        // read 31 days ago: record and file removed, so the next load downloads again
        repository.insertRecord(record.copy(lastReadAt = now - TimeUnit.DAYS.toMillis(31))).blockingAwait()
        SyncController.getInstance(app).sync(folder, now).blockingAwait()
        assertFalse(file.exists())
        assertEquals("", repository.findRecord(dataUrl).blockingGet().url)
        load(FileBoxClient(app, config), dataUrl)
        // With the record gone, the next load goes to the server again (2 hits) and writes the
        // file anew.
        assertEquals(2, hits.get())
        assertTrue(file.exists())
    }
}
