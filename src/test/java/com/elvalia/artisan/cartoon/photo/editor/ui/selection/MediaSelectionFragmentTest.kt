/*
 * Tests MediaSelectionFragment, the photo picker, hosted as the navigator's only root. setUp
 * forces the RxJava io and main-thread schedulers onto trampoline so loading runs synchronously.
 * It also writes three 2400×1600 JPEGs to the cache directory and registers FakeMediaProvider
 * under MediaStore's authority, so image queries return those files. open builds the host, takes
 * the fragment from the navigator and installs an onSelectionListener that appends each (path,
 * allowed) pair to selections. Tests cover the grid filling after the permission grant, the grid,
 * system-picker and camera choices, permission outcomes through the storage-permission closure,
 * and the upgrade button opening the paywall.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.NavigatorHost
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.elvalia.imagecameralib.data.CameraFacing
import com.elvalia.imagecameralib.data.CameraRequest
import com.elvalia.imagecameralib.data.PreviewType
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.max

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaSelectionFragmentTest {

    /** The device's photo store: the rows of [photos], newest first. */
    class FakeMediaProvider : ContentProvider() {
        /**
         * The query ignores projection, selection, arguments and sort order and returns the same
         * rows for every query.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply {
                // Ids count from 1 in list order, so photo1.jpg has id 1 and photo3.jpg has id 3;
                // DATA holds each file's absolute path.
                photos.forEachIndexed { index, file -> addRow(arrayOf<Any>(index + 1L, file.absolutePath)) }
            }
        /**
         * Every other operation does nothing, which is enough for a read-only photo store.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    class HostActivity : FragmentActivity(), NavigatorHost {
        override lateinit var navigator: MultipleStackNavigator
        override val rootFragmentProvider: List<() -> Fragment> = listOf({ MediaSelectionFragment.newInstance() })

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
            navigator = MultipleStackNavigator(
                supportFragmentManager, CONTAINER_ID, rootFragmentProvider, null,
                NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)
            )
            navigator.initialize()
        }
    }

    /**
     * A getter, so every access returns the application of the current Robolectric environment.
     */
    private val app: Application get() = org.robolectric.RuntimeEnvironment.getApplication()
    /**
     * Set by open(); assertHandedOn and the tests use it to reach the activity.
     */
    private lateinit var controller: ActivityController<HostActivity>
    /**
     * (path, allowed) pairs in arrival order. JUnit creates a new test instance for each method,
     * so the list starts empty in every test.
     */
    private val selections = ArrayList<Pair<String, Boolean>>()

    @Before
    fun setUp() {
        // trampoline runs scheduled work at once on the calling thread, so loading and scaling
        // finish within the click or idle that triggers them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val folder = File(app.cacheDir, "DCIM").apply { mkdirs() }
        // Each photo is 2400×1600, larger than the 1200-pixel result checked in assertHandedOn, so
        // the downscaling is observable.
        photos = (1..3).map { index ->
            File(folder, "photo$index.jpg").apply {
                outputStream().use { Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        // Binds the provider to MediaStore's authority, so the fragment's image queries reach
        // FakeMediaProvider.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        // Removes the scheduler overrides so they do not leak into other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun open(): MediaSelectionFragment {
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        // Idling runs the navigator's initial transaction so the root fragment is current.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragment = controller.get().navigator.getCurrentFragment() as MediaSelectionFragment
        fragment.onSelectionListener = { path, allowed -> selections.add(path to allowed) }
        return fragment
    }

    private fun MediaSelectionFragment.grid(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * Checks the selection count and that the latest file's longer side is 1200 pixels, half of
     * the 2400 source. It also checks that the fragment holds that path as selectedFilePath.
     * inJustDecodeBounds reads only the dimensions.
     */
    private fun assertHandedOn(expectedCount: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(expectedCount, selections.size)
        val (path, _) = selections.last()
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        File(path).inputStream().use { BitmapFactory.decodeStream(it, null, options) }
        assertEquals(1200, max(options.outWidth, options.outHeight))
        assertEquals(path, controller.get().navigator.getCurrentFragment().let { (it as MediaSelectionFragment).selectedFilePath })
    }

    @Test
    fun devicePhotosFillTheGridOnceStorageIsGranted() {
        val fragment = open()
        // Without the storage permission the grid stays empty.
        assertEquals(0, fragment.grid().adapter!!.itemCount)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Cycling the lifecycle makes the fragment's start and resume callbacks run again after
        // the grant; the grid then holds all three provider rows.
        controller.pause().stop().restart().start().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(3, fragment.grid().adapter!!.itemCount)
    }

    @Test
    fun choosingAPhotoFromTheGridOrTheSystemPickerHandsItsPathOn() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val fragment = open()
        val grid = fragment.grid()
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertHandedOn(1)

        fragment.requireView().findViewById<android.view.View>(R.id.galleryLayout).performClick()
        // The gallery tap starts a chooser wrapping ACTION_GET_CONTENT for images, limited to
        // JPEG, PNG and WebP.
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
        val pick = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        assertEquals(listOf("image/jpeg", "image/png", "image/webp"), pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        // The fragment sees its own request code again: only request 12 reaches the picker command.
        shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photos[2])))
        assertHandedOn(2)
    }

    @Test
    fun theCameraIsOpenedForASquareFrontPhotoWhichIsHandedOn() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val fragment = open()
        fragment.requireView().findViewById<android.view.View>(R.id.cameraLayout).performClick()
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        // The camera is launched by explicit class name with a CameraRequest for a square,
        // front-facing preview under KEY_CAMERA_REQUEST.
        assertEquals("com.elvalia.imagecameralib.ImageCameraActivity", started.intent.component!!.className)
        assertEquals(
            CameraRequest(PreviewType.SQUARE, CameraFacing.FRONT, null),
            started.intent.getParcelableExtra<CameraRequest>("KEY_CAMERA_REQUEST")
        )

        // A cancelled camera result hands nothing on.
        shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_CANCELED, Intent())
        assertTrue(selections.isEmpty())
        fragment.requireView().findViewById<android.view.View>(R.id.cameraLayout).performClick()
        val again = shadowOf(controller.get()).nextStartedActivityForResult
        // An OK result supplies the first photo's path under savedFilePath; it is scaled and
        // handed on as the first selection.
        shadowOf(controller.get()).receiveResult(again.intent, Activity.RESULT_OK, Intent().putExtra("savedFilePath", photos[0].absolutePath))
        assertHandedOn(1)
    }

    @Test
    fun aGrantLoadsADenialWaitsAndAPermanentDenialOffersTheAppSettings() {
        val fragment = open()
        // The closure is built directly with a callback that records ("granted", true), so each
        // permission outcome can be fed in without a real dialog.
        val closure = MediaSelectionFragmentAskForStoragePermissionClosure({ selections.add("granted" to true) }, fragment)

        // A plain denial neither calls the callback nor shows a snackbar action.
        closure.invoke(AssentResult(mapOf(Permission.WRITE_EXTERNAL_STORAGE to GrantResult.DENIED)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(selections.isEmpty())
        assertNull(controller.get().findViewById<android.view.View>(com.google.android.material.R.id.snackbar_action))

        // A grant calls the callback exactly once, before the next assertion.
        closure.invoke(AssentResult(mapOf(Permission.WRITE_EXTERNAL_STORAGE to GrantResult.GRANTED)))
        assertEquals(listOf("granted" to true), selections)
        selections.clear()

        // A permanent denial calls nothing but shows a snackbar whose action is clicked below.
        closure.invoke(AssentResult(mapOf(Permission.WRITE_EXTERNAL_STORAGE to GrantResult.PERMANENTLY_DENIED)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(selections.isEmpty())

        controller.get().findViewById<android.view.View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        // The settings intent targets this app's details page: its data is a package URI whose
        // scheme-specific part is the package name.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.data!!.schemeSpecificPart)
    }

    @Test
    fun theUpgradeButtonOpensThePaywallFromThePickerToolbar() {
        val fragment = open()
        // The upgrade button pushes PurchaseOptionsFragmentArtleap onto the navigator with the
        // FROM_MEDIA_SELECTION_TOOLBAR origin in its bundle.
        fragment.requireView().findViewById<android.view.View>(R.id.upgradeButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val paywall = controller.get().navigator.getCurrentFragment()
        assertTrue(paywall is PurchaseOptionsFragmentArtleap)
        val bundle = paywall!!.requireArguments().getParcelable<PurchaseFragmentBundle>("KEY_BUNDLE_PURCHASE_FRAGMENT")!!
        assertEquals(PurchaseLaunchOrigin.FROM_MEDIA_SELECTION_TOOLBAR, bundle.purchaseLaunchOrigin)
    }

    private companion object {
        const val CONTAINER_ID = 0x7f0f0001
        /**
         * Kept in the companion so FakeMediaProvider, which Robolectric creates with no reference
         * to the test, can read the files; every setUp reassigns it.
         */
        var photos: List<File> = emptyList()
    }
}
