/*
 * Names one zero-based page of media to load, optionally within one folder.
 */
package com.elvalia.gallerylib.data.controller

data class MediaPageRequest(
    val pageIndex: Int,
    val loadCount: Int,
    val folderName: String?
)
