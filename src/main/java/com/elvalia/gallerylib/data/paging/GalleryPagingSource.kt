/*
 * Feeds the Paging library with gallery items for one folder or for all folders. Each load asks
 * the controller for the page at a zero-based key and returns it as a forward-only page. Any
 * exception becomes an error result instead of propagating. An empty page ends the list.
 */
package com.elvalia.gallerylib.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.elvalia.gallerylib.data.controller.GalleryController
import com.elvalia.gallerylib.data.controller.MediaPageRequest
import app.gallery3.GalleryMediaItemData

internal class GalleryPagingSource(
    private val controller: GalleryController,
    private val folderName: String?,
    private val loadCount: Int,
) : PagingSource<Int, GalleryMediaItemData>() {
    override fun getRefreshKey(state: PagingState<Int, GalleryMediaItemData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh restarts at the anchor page's own index, which is nextKey minus one. For
            // example, nextKey 3 gives 2. If the anchor page was the last, nextKey is null and so
            // is the refresh key, which load then treats as page 0.
            anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GalleryMediaItemData> {
        return try {
            val pageIndex = params.key ?: 0

            val pages = controller.getPages(
                request = MediaPageRequest(
                    pageIndex = pageIndex,
                    loadCount = loadCount,
                    folderName = folderName,
                )

            )
            // A page shorter than loadCount still requests another page; only an empty result
            // stops loading.
            val nextKey = if (pages.isEmpty()) {
                null
            } else {
                pageIndex + 1
            }
            LoadResult.Page(
                data = pages,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            // Returning Error lets Paging show the failure and retry, instead of the exception
            // cancelling the collector.
            return LoadResult.Error(exception)
        }
    }
}
