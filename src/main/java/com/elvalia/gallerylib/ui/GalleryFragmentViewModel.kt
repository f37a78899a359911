/*
 * Holds the gallery screen's state and turns the user's picks into a finished selection.
 * updatePermissionState loads the folder list once read access is granted. Picking a folder writes
 * shownFolder, which replaces the pager feeding mediaItems. mediaItems is combined with uiState,
 * so each grid cell knows how often and at what position its uri is selected. Grid taps, camera
 * shots and native picker results change uiState, or for single selection go straight to complete,
 * which fills in missing EXIF orientations on the IO dispatcher and then publishes the result
 * through viewState.
 */
package com.elvalia.gallerylib.ui

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.gallerylib.data.controller.GalleryControllerConfig
import com.elvalia.gallerylib.data.paging.GalleryPagingSource
import com.elvalia.gallerylib.ui.common.data.GallerySelectionType
import com.elvalia.gallerylib.ui.common.data.MediaUriData
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaItemViewState
import folders.FolderItem
import gallerymedia.GalleryFolderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import medialist.MediaListItemViewState
import processing.ProcessState
import state.GalleryItemState
import java.util.UUID

/** The chosen items and how many may be chosen. */
data class GalleryUiState(
    val selectedItems: List<SelectedMediaItemViewState>,
    val maxSelectionCount: Int,
)

/**
 * The gallery screen's state: permission, folders, the paged media grid of the shown folder and
 * the selection, which becomes a [GalleryFragmentResult] when it is complete.
 */
class GalleryFragmentViewModel(
    application: Application,
    val multipleSelectionType: GallerySelectionType,
    controllerConfig: GalleryControllerConfig,
) : AndroidViewModel(application) {

    /**
     * One controller serves both loadFolders and every GalleryPagingSource the pager creates.
     */
    private val controller = GalleryController(application, controllerConfig)

    /**
     * galleryEvents also carries isPermanentlyDenied, which updatePermissionState reads to turn
     * DENIED into PERMANENTLY_DENIED and clears once access is granted.
     */
    val galleryEvents = GalleryEvents()
    val permissionState: LiveData<GalleryPermissionState> = galleryEvents.permissionState

    /**
     * Multiple selection starts from its preselected uris and single selection starts empty; each
     * entry gets a random id, so two entries for the same uri still differ.
     */
    val uiState = MutableStateFlow(
        GalleryUiState(
            selectedItems = (multipleSelectionType as? GallerySelectionType.Multiple)?.preselectedUris.orEmpty()
                .map { SelectedMediaItemViewState(UUID.randomUUID().toString(), it.uri, it.orientation) },
            maxSelectionCount = multipleSelectionType.maxSelectionCount(),
        )
    )
    val viewState = MutableLiveData<ProcessState>(ProcessState.Idle)
    /**
     * Before folders load, the header shows the all-media entry with no preview, marked selected
     * because no folder is shown, and collapsed.
     */
    val expandableViewState = MutableLiveData(GalleryItemState(allMediaFolder(emptyList(), null), false))
    val folders = MutableLiveData<List<FolderItem>>(emptyList())

    /**
     * Null means all media; each new value makes flatMapLatest start a fresh pager for that folder
     * and drop the old one.
     */
    private val shownFolder = MutableStateFlow<String?>(null)
    /**
     * Set before the coroutine starts, so repeated grants, even while the first load is still
     * running, load the folders only once.
     */
    private var foldersLoaded = false

    /**
     * cachedIn comes before combine, so a selection change maps the cached pages again instead of
     * building a new pager; only a folder change reloads from the controller.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val mediaItems: Flow<PagingData<MediaListItemViewState>> = shownFolder
        .flatMapLatest { folderName ->
            Pager(PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PAGE_SIZE / 2, enablePlaceholders = false)) {
                GalleryPagingSource(controller, folderName, PAGE_SIZE)
            }.flow
        }
        .cachedIn(viewModelScope)
        .combine(uiState) { page, state ->
            val selectedUris = state.selectedItems.map { it.uri }
            val allowDuplicates = (multipleSelectionType as? GallerySelectionType.Multiple)?.allowDuplicatedSelection == true
            page.map { item ->
                val uri = item.galleryMediaItem.mediaUri
                // count is how many selected entries share this uri and indexOf is its first
                // position, or -1 when unselected; with selection [a, b, a], item a gets 2 and 0,
                // and item c gets 0 and -1.
                MediaListItemViewState(item, selectedUris.count { it == uri }, selectedUris.indexOf(uri), allowDuplicates)
            }
        }

    fun updatePermissionState(state: GalleryPermissionState) {
        // A plain DENIED becomes PERMANENTLY_DENIED once galleryEvents has flagged it.
        val newState = if (state == GalleryPermissionState.DENIED && galleryEvents.isPermanentlyDenied) {
            GalleryPermissionState.PERMANENTLY_DENIED
        } else {
            state
        }
        // GRANTED or PARTIAL_GRANTED clears that flag and asks for folders; loadFolders ignores
        // every call after its first.
        if (PermissionVisibilityRules.isFullContainerVisible(newState)) {
            galleryEvents.isPermanentlyDenied = false
            loadFolders()
        }
        // Writing only on change keeps observers from getting the same state twice.
        if (galleryEvents.permissionState.value != newState) {
            galleryEvents.permissionState.value = newState
        }
    }

    private fun loadFolders() {
        if (foldersLoaded) return
        foldersLoaded = true
        viewModelScope.launch {
            val items = controller.getFolders()
            val shown = shownFolder.value
            // The all-media entry comes first and borrows the first folder's preview; each folder
            // uses its name as both id and label and is marked selected when it is the shown one.
            folders.value = listOf(allMediaFolder(items, shown)) + items.map {
                FolderItem(it.folderName, it.folderName, it.previewFileUri, it.folderName == shown)
            }
            // The header copies whichever entry is marked selected and keeps its own expanded
            // flag.
            expandableViewState.value = expandableViewState.value?.copy(item = folders.value!!.first { it.isSelected })
        }
    }

    fun toggleFolders() {
        // Does nothing while the header state is null.
        expandableViewState.value = expandableViewState.value?.let { it.copy(isExpanded = !it.isExpanded) }
    }

    fun onFolderSelected(folder: FolderItem) {
        // Marks only the picked entry as selected; the all-media entry has a null folderName, so
        // picking it matches only itself and sets shownFolder back to all media.
        folders.value = folders.value.orEmpty().map { it.copy(isSelected = it.folderName == folder.folderName) }
        expandableViewState.value = GalleryItemState(folder.copy(isSelected = true), false)
        shownFolder.value = folder.folderName
    }

    fun onMediaItemSelected(item: MediaListItemViewState) {
        val media = item.mediaItem.galleryMediaItem
        val selectionType = multipleSelectionType
        // Single selection finishes at the first tap with this item's uri and orientation.
        if (selectionType is GallerySelectionType.Single) {
            complete(listOf(MediaUriData(media.mediaUri, media.orientation)))
            return
        }
        val state = uiState.value
        val existing = state.selectedItems.firstOrNull { it.uri == media.mediaUri }
        // Without duplicates, a tap on a selected item removes it; with duplicates it falls
        // through and adds another entry. Adding stops once isSelectionFull: with max 3 and 3
        // chosen, a tap on a new item is ignored but a chosen one can still be removed.
        if (existing != null && !(selectionType as GallerySelectionType.Multiple).allowDuplicatedSelection) {
            uiState.value = state.copy(selectedItems = state.selectedItems - existing)
        } else if (!isSelectionFull()) {
            uiState.value = state.copy(
                selectedItems = state.selectedItems +
                    SelectedMediaItemViewState(UUID.randomUUID().toString(), media.mediaUri, media.orientation)
            )
        }
    }

    /**
     * A maxCount of Int.MAX_VALUE marks no limit; single selection is never unlimited.
     */
    fun isUnlimitedSelection(): Boolean =
        (multipleSelectionType as? GallerySelectionType.Multiple)?.maxCount == Int.MAX_VALUE

    /**
     * Single and unlimited selections are never full.
     */
    fun isSelectionFull(): Boolean =
        multipleSelectionType is GallerySelectionType.Multiple && !isUnlimitedSelection() &&
            uiState.value.selectedItems.size >= multipleSelectionType.maxCount

    /** A new, empty entry in the device's photos for the camera app to write into. */
    fun createCameraPhotoUri(): Uri? {
        // The name carries the current time in milliseconds; RELATIVE_PATH exists only from API
        // 29, so older devices keep the default location.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= 29) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Camera")
            }
        }
        // An exception from insert becomes null, the same as insert returning null.
        return runCatching {
            getApplication<Application>().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }.getOrNull()
    }

    fun onCameraResult(uri: Uri) = addUris(listOf(uri))

    fun onNativeGalleryResult(uris: List<Uri>) = addUris(uris)

    /** Single selection completes with the first uri; multiple selection appends what still fits. */
    private fun addUris(uris: List<Uri>) {
        // An empty list, such as from a closed picker, changes nothing.
        if (uris.isEmpty()) return
        if (multipleSelectionType is GallerySelectionType.Single) {
            // Single selection keeps only the first uri; its null orientation is read from EXIF in
            // complete.
            complete(listOf(MediaUriData(uris.first(), null)))
            return
        }
        val state = uiState.value
        // room is what still fits: with max 5, 3 chosen and 4 uris, the first 2 are added.
        // coerceAtLeast keeps room at 0 when more entries than the max are chosen, for example 6
        // preselected with max 5.
        val room = if (isUnlimitedSelection()) uris.size else (state.maxSelectionCount - state.selectedItems.size).coerceAtLeast(0)
        uiState.value = state.copy(
            selectedItems = state.selectedItems + uris.take(room).map {
                // Orientation stays null here and is read when the selection completes.
                SelectedMediaItemViewState(UUID.randomUUID().toString(), it, null)
            }
        )
    }

    fun onMultipleMediaSelectionCompleted() {
        // Hands on every entry in selection order, duplicates included.
        complete(uiState.value.selectedItems.map { MediaUriData(it.uri, it.orientation) })
    }

    /** Reads the missing orientations (EXIF values) from the photos, then hands the selection on. */
    private fun complete(items: List<MediaUriData>) {
        // Processing is set at once, before the EXIF reads start in the coroutine.
        viewState.value = ProcessState.Processing
        viewModelScope.launch {
            val resolved = withContext(Dispatchers.IO) {
                // Only entries without an orientation are read, on the IO dispatcher, and the list
                // keeps its order.
                items.map { item -> if (item.orientation != null) item else item.copy(orientation = readOrientation(item.uri)) }
            }
            // This runs back on viewModelScope's main dispatcher, so setting the LiveData value
            // here is allowed.
            viewState.value = ProcessState.Completed(GalleryFragmentResult.Selected(resolved))
        }
    }

    /**
     * Returns null when the stream cannot be opened or reading throws; a photo without the tag
     * gives ORIENTATION_NORMAL.
     */
    private fun readOrientation(uri: Uri): Int? = runCatching {
        getApplication<Application>().contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
    }.getOrNull()

    /**
     * folderName null stands for all media, and this entry is selected when no folder is shown;
     * with no folders its preview is an empty string.
     */
    private fun allMediaFolder(items: List<GalleryFolderItem>, shown: String?) = FolderItem(
        folderName = null,
        name = getApplication<Application>().getString(com.elvalia.artisan.cartoon.photo.editor.R.string.gallerylib_all_medias),
        previewUri = items.firstOrNull()?.previewFileUri.orEmpty(),
        isSelected = shown == null,
    )

    companion object {
        // Items per page load; the pager prefetches when half a page, 15 items, remains.
        const val PAGE_SIZE = 30
    }
}
