/*
 * Groups the media-type, folder-exclusion and optional face-detection settings for the gallery
 * controller.
 */
package com.elvalia.gallerylib.data.controller

import com.elvalia.gallerylib.data.common.model.FaceDetectionConfig
import com.elvalia.gallerylib.data.common.model.GalleryMediaType

data class GalleryControllerConfig(
    val galleryMediaType: GalleryMediaType,
    val faceDetectionConfig: FaceDetectionConfig?,
    val excludedFolders: List<String>
)
