/*
 * Loads gallery folders and pages of media on the IO dispatcher from a folder source and a media
 * source, choosing image, video or combined queries by media type. Folder lists drop entries with
 * an empty id or name and are ordered by the folder comparator. Media pages are always passed
 * through the media comparator before being wrapped with their request.
 */
package com.elvalia.gallerylib.data.repository.gallery

import app.gallery3.GalleryMediaData
import app.gallery3.GalleryMediaRequest
import com.elvalia.gallerylib.data.common.model.GalleryMediaType
import mediasource.GalleryMediaDataComparator
import gallery.media.GalleryMediaDataSourceResult
import gallery.media.MediaStoreDataSource
import gallerymedia.GalleryFolderItem
import gallerymedia.GalleryFolderItemComparator
import gallerymedia.GalleryFolderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalleryRepository(
    private val galleryMediaDataSource: MediaStoreDataSource,
    private val galleryFolderDataSource: GalleryFolderRepository
) {
    suspend fun getFolders(
        mediaType: GalleryMediaType,
        excludedFolders: List<String>
    ): List<GalleryFolderItem> = withContext(Dispatchers.IO) {
        val folderItems = when (mediaType) {

            GalleryMediaType.IMAGE -> {
                galleryFolderDataSource.loadImageFolders(excludedFolders)
            }

            GalleryMediaType.VIDEO -> {
                galleryFolderDataSource.loadVideoFolders(excludedFolders)
            }

            // Image folders seed the map. A video folder is merged when an image folder has
            // the same folderId; folders holding only videos are added as they are.
            GalleryMediaType.ALL -> {
                val folderItemMap = HashMap<String, GalleryFolderItem>()

                val imageFolders = galleryFolderDataSource.loadImageFolders(excludedFolders)
                val videoFolders = galleryFolderDataSource.loadVideoFolders(excludedFolders)

                imageFolders.forEach { localFolderItem ->
                    folderItemMap[localFolderItem.folderId] = localFolderItem
                }

                videoFolders.forEach { localFolderItem ->
                    if (folderItemMap.containsKey(localFolderItem.folderId)) {

                        val previousFolderItem = folderItemMap[localFolderItem.folderId]

                        // Only a strictly newer video folder replaces the preview and date. For
                        // example, image 100 and video 200 give the video's preview and 200, while
                        // on a tie the image folder keeps both. The image item is changed in
                        // place, so its other fields stay.
                        if (previousFolderItem != null && localFolderItem.lastModified > previousFolderItem.lastModified) {
                            folderItemMap[localFolderItem.folderId]?.previewFileUri = localFolderItem.previewFileUri
                            folderItemMap[localFolderItem.folderId]?.lastModified = localFolderItem.lastModified
                        }
                    } else {
                        folderItemMap[localFolderItem.folderId] = localFolderItem
                    }
                }

                // HashMap values have no defined order; the comparator sort below sets the final
                // order.
                folderItemMap.values.toList()
            }
        }

        // The filter runs after merging, so an empty folderId still acts as a merge key in the ALL
        // branch before those entries are dropped.
        return@withContext folderItems
            .filter { it.folderId.isNotEmpty() && it.folderName.isNotEmpty() }
            .sortedWith(GalleryFolderItemComparator())
    }

    suspend fun getMediaList(
        request: GalleryMediaRequest
    ): GalleryMediaResult = withContext(Dispatchers.IO) {

        val mediaDataList = when (request.galleryMediaType) {

            GalleryMediaType.IMAGE -> {
                // readCount is the number of items before this page. For example, pageCount 30 and
                // pageIndex 2 give readCount 60 and maxCount 30.
                galleryMediaDataSource.loadImages(
                    maxCount = request.pageCount,
                    readCount = request.pageCount * request.pageIndex,
                    galleryMediaFilter = request.folderConfig
                )
            }

            GalleryMediaType.VIDEO -> {
                galleryMediaDataSource.loadVideos(
                    maxCount = request.pageCount,
                    readCount = request.pageCount * request.pageIndex,
                    galleryMediaFilter = request.folderConfig
                )
            }

            // Images and videos are read from the start up to this page's end, sorted together,
            // and this page's pageCount items are taken, so the order holds across pages.
            GalleryMediaType.ALL -> {
                val list = mutableListOf<GalleryMediaData>()

                // For pageCount 30 and pageIndex 2, each query returns at most 90 items from
                // position 0. The merged list then drops 60 and keeps 30. If images and videos
                // together hold 60 or fewer, the page is empty.
                list.addAll(
                    galleryMediaDataSource.loadImages(
                        maxCount = request.pageCount * (request.pageIndex + 1),
                        readCount = 0,
                        galleryMediaFilter = request.folderConfig
                    )
                )

                list.addAll(
                    galleryMediaDataSource.loadVideos(
                        maxCount = request.pageCount * (request.pageIndex + 1),
                        readCount = 0,
                        galleryMediaFilter = request.folderConfig
                    )
                )

                list.sortedWith(GalleryMediaDataComparator())
                    .drop(request.pageCount * request.pageIndex).take(request.pageCount)
            }
        }

        // For ALL the list is already in comparator order, and sortedWith is stable, so this
        // second sort leaves it unchanged.
        val mediaDataSourceResult = GalleryMediaDataSourceResult(
            request = request,
            galleryMediaDataList = mediaDataList.sortedWith(GalleryMediaDataComparator())
        )

        return@withContext GalleryMediaResult(
            request = request,
            galleryMediaDataList = mediaDataSourceResult.galleryMediaDataList
        )
    }
}
