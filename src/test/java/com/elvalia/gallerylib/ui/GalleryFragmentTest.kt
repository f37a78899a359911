/*
 * Drives GalleryFragment inside a Robolectric FragmentActivity against a fake image store, from
 * the permission screen through folder browsing to single and multiple selection. start()
 * registers a listener that captures the fragment's result into result, then adds the fragment.
 * idle() drains the main looper and lays the window out so RecyclerViews bind rows, and
 * idleUntil() repeats that while media loads off the main thread. Permission answers go straight
 * to onRequestPermissionsResult, and camera and picker results go through receiveResult on the
 * activity's shadow. Because the provider's ids equal each photo's added value, the expected uris
 * are built from those numbers.
 */
package com.elvalia.gallerylib.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryFragmentTest {

    /** The device's image store: one row per JPEG in [photos]; LIKE / NOT LIKE path selections; inserts give new rows. */
    class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each argument loses its % signs and is matched as a substring of the path. NOT LIKE
         * keeps the paths holding none of them; otherwise a path must hold all of them, and no
         * arguments keep every row. Queries on the video uri return an empty cursor, so only
         * photos ever reach the grid.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = arrayOf(
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.ORIENTATION, MediaStore.Images.Media.SIZE
            )
            val words = args.orEmpty().map { it.trim('%') }
            val exclude = selection.orEmpty().contains("NOT LIKE")
            val rows = photos.filter { (file, _) ->
                words.isEmpty() || (if (exclude) words.none { file.path.contains(it) } else words.all { file.path.contains(it) })
            }.sortedByDescending { it.second }
            return MatrixCursor(columns).apply {
                if (uri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())) return@apply
                rows.forEach { (file, added) ->
                    val folder = file.parentFile!!
                    // _ID is the added value, so the photo added at 250 has the uri imageUri(250).
                    // Orientation is 0 for every row.
                    addRow(arrayOf<Any>(added, file.path, added, folder.path.hashCode().toString(), folder.name, 0, file.length()))
                }
            }
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Ids come from the companion counter and run 9001, 9002 and so on, since setUp does not
         * reset it. The camera test reads the id back through cameraPhotoUri rather than
         * predicting it.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 9000L + ++inserted)
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The exact set the fragment is expected to request. The first test compares the request
     * against it, and grants it to act as access given in settings.
     */
    private val readPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
    )
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    /**
     * Set by the fragment-result listener registered in start(); tests wait for it to become
     * non-null.
     */
    private var result: GalleryFragmentResult? = null

    /**
     * Writes a real JPEG so that the file exists and has a length the provider can report.
     */
    private fun photo(folder: String, name: String, added: Long): Pair<File, Long> {
        val file = File(File(app.filesDir, folder).apply { mkdirs() }, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file to added
    }

    private fun imageUri(id: Long) = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

    @Before
    fun setUp() {
        // The added values put the grid in the order b(300), s(250), d(200), a(100), and the
        // folders in the order Camera, Screenshots, Downloads by their newest photo.
        photos = listOf(
            photo("Camera", "a.jpg", 100), photo("Camera", "b.jpg", 300),
            photo("Screenshots", "s.jpg", 250), photo("Downloads", "d.jpg", 200)
        )
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
    }

    private fun start(selectionType: GallerySelectionType): GalleryFragment {
        controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before setup() creates it, so the fragment's views
        // inflate under R.style.AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        // Registered before the fragment is added, so a result sent at any point after that is
        // caught.
        activity.supportFragmentManager.setFragmentResultListener(GalleryFragment.REQUEST_KEY, activity) { _, bundle ->
            result = BundleCompat.getParcelable(bundle, GalleryFragment.KEY_RESULT, GalleryFragmentResult::class.java)
        }
        val fragment = GalleryFragment.newInstance(selectionType)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Runs the main looper until [done] holds; the media store is read on Dispatchers.IO. */
    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to 10 seconds. Each round drains the looper and lays the window out again,
        // then sleeps 5 ms so the IO thread can finish a query. When the time runs out, the
        // assertion fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.apply {
            // A fixed 480x1600 measure and layout gives the RecyclerViews a size. Without it they
            // create no view holders, and findViewHolderForAdapterPosition returns null.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }
    }

    private fun GalleryFragment.view(id: Int): View = requireView().findViewById(id)
    private fun GalleryFragment.grid() = view(R.id.mediaListView).findViewById<RecyclerView>(R.id.recyclerViewMediaList)
    private fun GalleryFragment.folderList() = view(R.id.foldersListView).findViewById<RecyclerView>(R.id.recyclerViewFolders)
    private fun GalleryFragment.strip() = view(R.id.selectedMediaListView).findViewById<RecyclerView>(R.id.recyclerViewSelectedMediaList)

    private fun RecyclerView.clickItem(position: Int) {
        // Waits for the row to be bound, since binding can lag behind the adapter's item count.
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Answers the activity's last permission request. On a grant the shadow app is granted the
     * permissions first, so later permission checks agree with the answer. Every requested
     * permission gets 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED).
     */
    private fun answerPermissionRequest(grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) { if (grant) 0 else -1 }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        idle()
    }

    @Test
    fun permissionStatesFoldersPagedGridAndSingleSelection() {
        val fragment = start(GallerySelectionType.Single())
        val permissionView = fragment.view(R.id.permissionRequiredView)
        val action = permissionView.findViewById<TextView>(R.id.textViewAction)

        // Denied: the permission view asks for access, the content is hidden.
        assertEquals(View.VISIBLE, permissionView.visibility)
        assertEquals(View.GONE, fragment.view(R.id.layoutMediaContent).visibility)
        assertEquals(app.getString(R.string.gallerylib_allow_access), action.text)

        // Refused without a rationale: permanently denied, settings offered in the view and a snackbar.
        action.performClick()
        assertEquals(readPermissions.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // No rationale is set on the activity's shadow, so this refusal leads to
        // PERMANENTLY_DENIED.
        answerPermissionRequest(grant = false)
        assertEquals(GalleryPermissionState.PERMANENTLY_DENIED, fragment.galleryFragmentViewModel.permissionState.value)
        assertEquals(app.getString(R.string.gallerylib_go_to_settings), action.text)
        val snackbarText = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.permission_neverask), snackbarText.text.toString())
        action.performClick()
        // The settings intent points at this app's details page through a package: uri.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.data.toString())

        // Allowed in the settings: back on the screen the content shows.
        shadowOf(app).grantPermissions(*readPermissions)
        // Pausing and resuming stands for coming back from settings; the fragment then reports
        // GRANTED.
        controller.pause().resume()
        idle()
        assertEquals(GalleryPermissionState.GRANTED, fragment.galleryFragmentViewModel.permissionState.value)
        assertEquals(View.GONE, permissionView.visibility)
        assertEquals(View.VISIBLE, fragment.view(R.id.layoutMediaContent).visibility)

        // The paged grid holds all photos, newest first.
        idleUntil { fragment.grid().adapter!!.itemCount == 4 }
        // The folder list: all photos, then the folders newest first; a folder narrows the grid.
        fragment.view(R.id.layoutFolderName).performClick()
        // Four entries: the All photos row plus three folders, ordered by each folder's newest
        // photo (Camera 300, Screenshots 250, Downloads 200).
        idleUntil { fragment.folderList().adapter!!.itemCount == 4 }
        assertEquals(
            listOf("All photos", "Camera", "Screenshots", "Downloads"),
            (fragment.folderList().adapter as folders.FoldersAdapter).items.map { it.name }
        )
        // Position 2 is Screenshots, which holds only s.jpg.
        fragment.folderList().clickItem(2)
        assertEquals("Screenshots", fragment.view(R.id.textViewFolderName).let { (it as TextView).text.toString() })
        idleUntil { fragment.grid().adapter!!.itemCount == 1 }

        // A single selection hands the photo back to the caller and closes the gallery.
        fragment.grid().clickItem(0)
        idleUntil { result != null }
        // s.jpg was added at 250, so its uri ends in 250.
        assertEquals(listOf(imageUri(250)), (result as GalleryFragmentResult.Selected).items.map { it.uri })
        // The fragment removes itself once it has sent the result.
        assertFalse(fragment.isAdded)
    }

    @Test
    fun multipleSelectionWithStripCameraAndNativePicker() {
        shadowOf(app).grantPermissions(*readPermissions, Manifest.permission.CAMERA)
        // The limits 2 and 3 show up in the title and toasts below.
        val fragment = start(GallerySelectionType.Multiple(2, 3, arrayListOf(), false))
        val title = fragment.view(R.id.selectedMediaListView).findViewById<TextView>(R.id.textViewSelectedMediaListTitle)
        val apply = fragment.view(R.id.selectedMediaListView).findViewById<View>(R.id.imageViewApplyMultiSelection)
        // All four photos are loaded before any tap, in the order b, s, d, a.
        idleUntil { fragment.grid().adapter!!.itemCount == 4 }

        // Below the minimum the selection is not handed on.
        apply.performClick()
        assertEquals("Select at least 2 items", ShadowToast.getTextOfLatestToast())

        // Grid taps fill the strip (padded to 6 slots until full); a second tap on a photo takes it out again.
        fragment.grid().clickItem(0)
        fragment.grid().clickItem(1)
        fragment.grid().clickItem(2)
        fragment.grid().clickItem(2)
        fragment.grid().clickItem(3)
        assertEquals("Select 2 to 3 (3 selected)", title.text.toString())
        assertEquals(3, fragment.strip().adapter!!.itemCount)
        // With three selected, the apply button shows at full alpha.
        assertEquals(1f, apply.alpha)

        // Full: the camera is refused.
        fragment.view(R.id.layoutCamera).performClick()
        assertEquals("You can select at most 3 items", ShadowToast.getTextOfLatestToast())

        // The strip's remove button frees a slot.
        fragment.strip().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageViewRemove).performClick()
        idle()
        // Strip position 0 held b, the first photo selected, so s and a remain.
        assertEquals("Select 2 to 3 (2 selected)", title.text.toString())

        // The system camera writes into a new media-store entry, which joins the selection.
        fragment.view(R.id.layoutCamera).performClick()
        idle()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photoUri = BundleCompat.getParcelable(capture.intent.extras!!, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The output uri is the row that the provider's insert created, which the fragment keeps
        // as cameraPhotoUri.
        assertEquals(fragment.cameraPhotoUri, photoUri)
        // RESULT_OK without a data intent: the capture is taken from the output uri, and the
        // selection becomes s, a and the camera photo.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("Select 2 to 3 (3 selected)", title.text.toString())

        // The native picker: free one slot, pick two photos in "my device": one is left out.
        fragment.strip().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageViewRemove).performClick()
        idle()
        fragment.view(R.id.layoutGallery).performClick()
        idle()
        // The picker's options sit in a dialog fragment found by this tag; tapping My device
        // starts a multi-select GET_CONTENT request.
        val dialog = activity.supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_NATIVE_APP_PICKER") as picker.NativeAppPickerDialog
        dialog.requireView().findViewById<View>(R.id.layoutMyDevice).performClick()
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val picked = Intent().apply {
            // Two uris come back through clipData; only imageUri(1) fits the single free slot, so
            // the toast reports one left out.
            clipData = ClipData.newRawUri("", imageUri(1)).apply { addItem(ClipData.Item(imageUri(2))) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        idle()
        assertEquals("1 items did not fit and were left out", ShadowToast.getTextOfLatestToast())
        assertEquals("Select 2 to 3 (3 selected)", title.text.toString())

        // Applied: the caller gets the three photos in selection order and the gallery closes.
        apply.performClick()
        idleUntil { result != null }
        val uris = (result as GalleryFragmentResult.Selected).items.map { it.uri }
        // Selection order: a (added at 100), the camera photo, then the first picked uri. The
        // picker dialog must be gone too.
        assertEquals(listOf(imageUri(100), photoUri, imageUri(1)), uris)
        assertNull(activity.supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_NATIVE_APP_PICKER"))
        assertFalse(fragment.isAdded)
    }

    /**
     * Robolectric creates the provider itself, so its photos and the insert counter live here,
     * where the provider and the tests both reach them.
     */
    private companion object {
        var photos: List<Pair<File, Long>> = emptyList()
        var inserted = 0L
    }
}
