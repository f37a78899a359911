/*
 * Applies the config's media type and excluded folders to every repository query. getPages picks a
 * one-folder filter or an all-media filter and loads one page. It then attaches each item's cached
 * face-detection row, looked up by the URI string.
 */
package com.elvalia.gallerylib.data.controller

import android.content.Context
import app.gallery3.GalleryMediaFilter
import app.gallery3.GalleryMediaItemData
import app.gallery3.GalleryMediaRequest
import com.elvalia.gallerylib.data.repository.gallery.GalleryRepository
import gallery.mapper.OrientationMapper
import gallery.media.MediaStoreDataSource
import gallerymedia.GalleryFolderItem
import gallerymedia.GalleryFolderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The gallery's media as the screen asks for it: folders, and pages of one folder or of all media. */
class GalleryController(
    context: Context,
    private val config: GalleryControllerConfig,
) {
    private val appContext = context.applicationContext
    private val repository = GalleryRepository(
        MediaStoreDataSource(appContext, OrientationMapper()),
        GalleryFolderRepository(appContext),
    )
    /**
     * Opened at most once, on first use; null when the config has no face-detection provider, and
     * each item then gets null.
     */
    private val faceDetectionDao by lazy { config.faceDetectionConfig?.daoProvider?.invoke() }

    suspend fun getFolders(): List<GalleryFolderItem> =
        repository.getFolders(config.galleryMediaType, config.excludedFolders)

    /** One page; a null folder name pages through all media outside the excluded folders. */
    suspend fun getPages(request: MediaPageRequest): List<GalleryMediaItemData> {
        val filter = request.folderName?.let { GalleryMediaFilter.Single(it) }
            ?: GalleryMediaFilter.All(config.excludedFolders)
        val result = repository.getMediaList(
            GalleryMediaRequest(config.galleryMediaType, request.pageIndex, request.loadCount, filter)
        )
        // The DAO lookups run on the IO dispatcher; the repository call above is outside this
        // block.
        return withContext(Dispatchers.IO) {
            result.galleryMediaDataList.map { media ->
                GalleryMediaItemData(media, faceDetectionDao?.getByPath(media.mediaUri.toString()))
            }
        }
    }
}
