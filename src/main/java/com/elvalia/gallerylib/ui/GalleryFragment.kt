/*
 * Builds its view model in onCreate from the arguments newInstance stored, then wires the views in
 * onViewCreated. LiveData observers drive the permission, loading and folder views, and a
 * coroutine bound to the STARTED state collects the selection state and the media pages.
 * Permission results arrive at a handler built on this fragment, and the gallery button stores its
 * action in pendingPermissionCallback just before launching. The camera URI is kept across
 * recreation through the saved state, and finishWithResult posts the result and removes the
 * fragment.
 */
package com.elvalia.gallerylib.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.gallery.intent.ResultOkCallback
import app.gallery.intent.UriListResultCallback
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import com.elvalia.gallerylib.data.controller.GalleryControllerConfig
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.view.folder.FoldersListView
import com.elvalia.gallerylib.ui.view.gallery.MediaListView
import com.elvalia.gallerylib.ui.view.permission.PermissionRequiredView
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaListView
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaListViewState
import folders.FoldersViewState
import gallery.GalleryIntentFactory
import kotlinx.coroutines.launch
import picker.NativeAppPickerDialog
import utils.PermissionStateResolver

/**
 * The gallery screen: asks for the photo permission, lists the device's folders and a paged grid
 * of the shown folder, takes single or multiple selections (with the selected strip), photos
 * from the camera and items from the system picker, and hands the [GalleryFragmentResult] to its
 * caller through the fragment result [REQUEST_KEY].
 */
class GalleryFragment : Fragment(R.layout.fragment_gallery_lib) {

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var galleryFragmentViewModel: GalleryFragmentViewModel
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so it outlives recreation of this
     * fragment.
     */
    var cameraPhotoUri: Uri? = null
    var pendingPermissionCallback: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            PendingPermissionCallbackHandler(this).invoke(it)
        }
    val cameraLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultOkCallback(CameraCaptureResultHandler(this)))
    val nativeGalleryLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UriListResultCallback(NativeGalleryResultHandler(this)))

    /**
     * Read from the arguments on each access. requireArguments throws if the fragment was given
     * none, and a missing entry means single selection.
     */
    private val selectionType: GallerySelectionType
        get() = BundleCompat.getParcelable(requireArguments(), KEY_SELECTION_TYPE, GallerySelectionType::class.java)
            ?: GallerySelectionType.Single()
    /**
     * Stored as the enum's name. valueOf throws on a name that isn't a constant, and a missing
     * entry means IMAGE.
     */
    private val mediaType: GalleryMediaType
        get() = GalleryMediaType.valueOf(requireArguments().getString(KEY_MEDIA_TYPE, GalleryMediaType.IMAGE.name))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation, when there is no saved state.
        cameraPhotoUri = savedInstanceState?.let { BundleCompat.getParcelable(it, KEY_CAMERA_URI, Uri::class.java) }
        val application = requireActivity().application
        val selection = selectionType
        val config = GalleryControllerConfig(
            galleryMediaType = mediaType,
            faceDetectionConfig = null,
            excludedFolders = requireArguments().getStringArrayList(KEY_EXCLUDED_FOLDERS).orEmpty(),
        )
        // The factory runs only when this fragment has no view model yet, so after a configuration
        // change the existing one keeps its first selection and config.
        galleryFragmentViewModel = ViewModelProvider(this, viewModelFactory {
            initializer { GalleryFragmentViewModel(application, selection, config) }
        })[GalleryFragmentViewModel::class.java]

        // Result of the native-app picker; a result without an app is ignored.
        parentFragmentManager.setFragmentResultListener(NativeAppPickerDialog.REQUEST_KEY, this) { _, result ->
            val app = BundleCompat.getParcelable(result, NativeAppPickerDialog.KEY_APP, GallerySelectionApp::class.java)
                ?: return@setFragmentResultListener
            try {
                // The media and selection type are read from the arguments again when the picker
                // answers.
                nativeGalleryLauncher.launch(GalleryIntentFactory.createPickIntent(mediaType, selectionType, app))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), R.string.save_image_lib_no_gallery, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = galleryFragmentViewModel
        val root = view.findViewById<ConstraintLayout>(R.id.layoutRoot)
        val permissionView = view.findViewById<PermissionRequiredView>(R.id.permissionRequiredView)
        val mediaListView = view.findViewById<MediaListView>(R.id.mediaListView)
        val foldersListView = view.findViewById<FoldersListView>(R.id.foldersListView)
        val selectedMediaListView = view.findViewById<SelectedMediaListView>(R.id.selectedMediaListView)
        val folderName = view.findViewById<TextView>(R.id.textViewFolderName)
        val folderExpand = view.findViewById<ImageView>(R.id.imageViewFolderExpand)
        val selection = viewModel.multipleSelectionType

        // Example: Multiple always shows the toolbar, while Single shows it only when hasToolbar
        // is true.
        view.findViewById<View>(R.id.layoutToolBar).isVisible =
            selection !is GallerySelectionType.Single || selection.hasToolbar
        view.findViewById<View>(R.id.imageViewCancel).setOnClickListener(SelectionToggleClickListener(this))
        view.findViewById<View>(R.id.layoutFolderName).setOnClickListener { viewModel.toggleFolders() }
        view.findViewById<View>(R.id.layoutCamera).setOnClickListener(CameraClickListener(this, root))
        view.findViewById<View>(R.id.layoutGallery).setOnClickListener {
            // Set before launching, so the value is in place by the time the permission result is
            // delivered.
            pendingPermissionCallback = NativeAppPickerAction(this, root)
            permissionLauncher.launch(permissions.PermissionHelper.requiredPermissions())
        }
        view.findViewById<View>(R.id.layoutPartialAccessMessage).setOnClickListener(PermissionRequestClickListener(this))
        view.findViewById<View>(R.id.textViewPartialAccessMessageSubtitle).setOnClickListener {
            GalleryFragmentContextLambda(this).invoke()
        }
        permissionView.setOnActionClicked(PermissionRequestAction(this, root))

        // A new handler is built for each permission state, with the partial-access message, media
        // content and permission views.
        viewModel.permissionState.observe(viewLifecycleOwner) { state ->
            PermissionStateVisibilityHandler(
                view.findViewById<ViewGroup>(R.id.layoutPartialAccessMessage),
                view.findViewById<ViewGroup>(R.id.layoutMediaContent),
                permissionView,
            ).invoke(state)
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            ViewStateVisibilityHandler(view.findViewById<ViewGroup>(R.id.layoutLoading), this).invoke(state)
        }
        viewModel.expandableViewState.observe(viewLifecycleOwner) { state ->
            SetTextLambda(folderName).invoke(state)
            folderExpand.setImageResource(if (state.isExpanded) R.drawable.ic_gallerylib_collapse else R.drawable.ic_gallerylib_expand)
            foldersListView.setFolderItems(FoldersViewState(state.isExpanded, viewModel.folders.value.orEmpty()))
        }
        // Both this observer and the one above send the expanded flag together with the folder
        // list, so the list is right whichever changes last. A state not yet set counts as
        // collapsed.
        viewModel.folders.observe(viewLifecycleOwner) { items ->
            foldersListView.setFolderItems(FoldersViewState(viewModel.expandableViewState.value?.isExpanded == true, items))
        }
        foldersListView.setOnItemSelectedListener { viewModel.onFolderSelected(it) }
        mediaListView.setOnItemSelectedListener { viewModel.onMediaItemSelected(it) }

        // The selected strip exists only for multiple selection, and only then does the uiState
        // collector feed it.
        selectedMediaListView.isVisible = selection is GallerySelectionType.Multiple
        selectedMediaListView.setOnApplyMultiSelectionListener(MultipleSelectionCompleteAction(this))
        selectedMediaListView.setOnItemRemoveClicked(SelectedItemRemovalHandler(this))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends while the flow is active, so uiState gets its own child
                // coroutine and mediaItems is collected alongside it rather than after it.
                launch {
                    viewModel.uiState.collect { state ->
                        if (selection is GallerySelectionType.Multiple) {
                            selectedMediaListView.setMediaItems(
                                SelectedMediaListViewState(state.selectedItems, selection.minCount, state.maxSelectionCount)
                            )
                        }
                    }
                }
                viewModel.mediaItems.collect { mediaListView.setMediaItems(viewLifecycleOwner.lifecycle, it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission change made outside the app shows when the user
        // comes back.
        galleryFragmentViewModel.updatePermissionState(PermissionStateResolver.resolve(requireContext()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null URI is stored as null and restores as null.
        outState.putParcelable(KEY_CAMERA_URI, cameraPhotoUri)
    }

    /** The camera permission is needed only when the app declares it and it is not granted yet. */
    fun needsCameraPermission(): Boolean {
        val context = requireContext()
        // Any failure while reading the package info counts as not declared; requestedPermissions
        // is null when nothing is declared.
        val declared = runCatching {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions.orEmpty().contains(Manifest.permission.CAMERA)
        }.getOrDefault(false)
        // Example: CAMERA declared and not granted gives true, while not declared gives false
        // whatever the grant state.
        return declared && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    /** Hands the result to the caller and closes the gallery. */
    fun finishWithResult(result: GalleryFragmentResult) {
        val manager = parentFragmentManager
        // The result is set before the fragment leaves, under the public keys the caller listens
        // with.
        manager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_RESULT to result))
        // Popped when a back stack entry exists, otherwise removed directly;
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state is
        // saved.
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Public so the caller can register its listener with REQUEST_KEY and read KEY_RESULT from
         * the bundle.
         */
        const val REQUEST_KEY = "GALLERY_FRAGMENT_RESULT"
        const val KEY_RESULT = "KEY_GALLERY_FRAGMENT_RESULT"
        private const val KEY_SELECTION_TYPE = "KEY_GALLERY_SELECTION_TYPE"
        private const val KEY_MEDIA_TYPE = "KEY_GALLERY_MEDIA_TYPE"
        private const val KEY_EXCLUDED_FOLDERS = "KEY_GALLERY_EXCLUDED_FOLDERS"
        private const val KEY_CAMERA_URI = "KEY_CAMERA_PHOTO_URI"

        /**
         * Stores the selection as a Parcelable and the media type by name, the forms the getters
         * above read back.
         */
        fun newInstance(
            selectionType: GallerySelectionType,
            mediaType: GalleryMediaType = GalleryMediaType.IMAGE,
            excludedFolders: ArrayList<String> = arrayListOf(),
        ) = GalleryFragment().apply {
            arguments = bundleOf(
                KEY_SELECTION_TYPE to selectionType,
                KEY_MEDIA_TYPE to mediaType.name,
                KEY_EXCLUDED_FOLDERS to excludedFolders,
            )
        }
    }
}
