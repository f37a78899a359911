/*
 * Checks the gallery repository against a fake media store, using real JPEG files under the app's
 * files directory so that whether a file exists, and its size, are real. setUp fills the
 * companion's photo list and registers FakeMediaProvider under the MediaStore authority. Each test
 * then builds a fresh GalleryRepository whose data source queries that provider. The tests assert
 * the folder list, page contents across page boundaries, the mapped orientation and the content
 * uri built from a row's id.
 */
package com.elvalia.gallerylib.data.repository.gallery

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.gallery3.GalleryMediaData
import app.gallery3.GalleryMediaFilter
import app.gallery3.GalleryMediaRequest
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import gallery.mapper.OrientationMapper
import gallery.media.MediaStoreDataSource
import gallerymedia.GalleryFolderRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryRepositoryTest {

    /** The device's media store: one row per file in [photos] or [videos]; honours the LIKE / NOT LIKE path selections. */
    class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each selection argument loses its % signs and is matched as a plain substring of the
         * file path. With NOT LIKE in the selection a row is kept only if its path holds none of
         * them; otherwise the path must hold all of them. No arguments keep every row. The
         * projection and sort arguments are ignored.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = arrayOf(
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.ORIENTATION, MediaStore.Images.Media.SIZE, MediaStore.Video.Media.DURATION
            )
            val words = args.orEmpty().map { it.trim('%') }
            val exclude = selection.orEmpty().contains("NOT LIKE")
            val rows = photos.filter { (file, _) ->
                words.isEmpty() || (if (exclude) words.none { file.path.contains(it) } else words.all { file.path.contains(it) })
            }.sortedByDescending { it.second }
            return MatrixCursor(columns).apply {
                // Video queries get every entry of videos in list order, unfiltered and unsorted,
                // with an empty bucket, size 1000 and duration 5000. _ID and DATE_ADDED both take
                // the added value.
                if (uri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())) {
                    videos.forEach { (path, added) -> addRow(arrayOf<Any>(added, path, added, "", "", 0, 1000L, 5000L)) }
                    return@apply
                }
                rows.forEach { (file, added) ->
                    val folder = file.parentFile!!
                    // _ID equals the added value, so the photo added at 400 comes back with id
                    // 400. The bucket id is the hash of the folder's path, and every photo reports
                    // orientation 90.
                    addRow(arrayOf<Any>(added, file.path, added, folder.path.hashCode().toString(), folder.name, 90, file.length(), 0L))
                }
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Writes a real 40x30 JPEG into a folder under filesDir, so the file exists on disk and the
     * provider can report its length; returns the file paired with its added value.
     */
    private fun photo(folder: String, name: String, added: Long): Pair<File, Long> {
        val file = File(File(app.filesDir, folder).apply { mkdirs() }, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file to added
    }

    @Before
    fun setUp() {
        // gone.jpg is listed in the store at 500, newest of all, but never written, so the store
        // has a row whose file is missing.
        photos = listOf(
            photo("Camera", "a.jpg", 100), photo("Camera", "b.jpg", 300), photo("Camera", "c.jpg", 200),
            photo("Screenshots", "s.jpg", 250), photo("WhatsApp", "w.jpg", 400)
        ) + (File(app.filesDir, "Camera/gone.jpg") to 500L)
        // The provider reads the companion's lists at query time, so changing photos later in a
        // test changes what it serves.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
    }

    /**
     * A getter, so each use builds a new repository over the current provider.
     */
    private val repository get() = GalleryRepository(MediaStoreDataSource(app, OrientationMapper()), GalleryFolderRepository(app))

    @Test
    fun foldersAndPagesOfPhotosComeFromTheMediaStore() = runBlocking {
        // With WhatsApp excluded, Camera's preview is b.jpg, its newest photo on disk, and not the
        // newer row for the missing gone.jpg.
        val folders = repository.getFolders(GalleryMediaType.IMAGE, listOf("WhatsApp"))
        assertEquals(listOf("Camera", "Screenshots"), folders.map { it.folderName })
        assertEquals(File(app.filesDir, "Camera/b.jpg").path, folders[0].previewFileUri)

        // Excluding Screenshots leaves the rows gone(500), w(400), b(300), c(200), a(100), in that
        // order; pages of two cut this list in order.
        val all = GalleryMediaFilter.All(listOf("Screenshots"))
        val pages = (0..3).map { index ->
            repository.getMediaList(GalleryMediaRequest(GalleryMediaType.IMAGE, index, 2, all)).galleryMediaDataList
                .map { (it as GalleryMediaData.Image).fileName }
        }
        // A page reads two rows; the row whose file is gone is read but left out.
        assertEquals(listOf(listOf("w.jpg"), listOf("b.jpg", "c.jpg"), listOf("a.jpg"), emptyList()), pages)
        val first = repository.getMediaList(GalleryMediaRequest(GalleryMediaType.IMAGE, 0, 2, all)).galleryMediaDataList
        // The store reports 90 for this row, and the test expects 6 after the mapping.
        assertEquals(6, first[0].orientation)
        // 400 is w.jpg's added value, which the fake provider also uses as its _ID.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "400"), first[0].mediaUri)

        // Single("Camera") keeps the paths holding Camera: gone, b, c, a. A page of 10 reads all
        // four rows, and gone is dropped.
        val camera = repository.getMediaList(GalleryMediaRequest(GalleryMediaType.IMAGE, 0, 10, GalleryMediaFilter.Single("Camera")))
        assertEquals(listOf("b.jpg", "c.jpg", "a.jpg"), camera.galleryMediaDataList.map { (it as GalleryMediaData.Image).fileName })
    }

    @Test
    fun photosAndVideosArePagedNewestFirstAcrossPages() = runBlocking {
        // Photos at 300, 200 and 100 and videos at 250, 50 and 20 interleave newest first as b,
        // v2, c, a, v1, v3, split into pages of two.
        photos = listOf(photo("Camera", "a.jpg", 100), photo("Camera", "b.jpg", 300), photo("Camera", "c.jpg", 200))
        // The provider returns these rows unsorted (50, 250, 20), so the expected order across
        // both kinds does not come from the provider.
        videos = listOf("/clips/v1.mp4" to 50L, "/clips/v2.mp4" to 250L, "/clips/v3.mp4" to 20L)
        val pages = (0..3).map { index ->
            repository.getMediaList(GalleryMediaRequest(GalleryMediaType.ALL, index, 2, GalleryMediaFilter.All(emptyList())))
                .galleryMediaDataList.map { (it as? GalleryMediaData.Image)?.fileName ?: (it as GalleryMediaData.Video).fileName }
        }
        assertEquals(listOf(listOf("b.jpg", "v2.mp4"), listOf("c.jpg", "a.jpg"), listOf("v1.mp4", "v3.mp4"), emptyList()), pages)
    }

    /**
     * Robolectric creates the provider itself, so the data it serves lives here, where both the
     * provider and the tests can reach it.
     */
    private companion object {
        var photos: List<Pair<File, Long>> = emptyList()
        var videos: List<Pair<String, Long>> = emptyList()
    }
}
