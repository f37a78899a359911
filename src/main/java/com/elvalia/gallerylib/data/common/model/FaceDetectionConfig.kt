package com.elvalia.gallerylib.data.common.model

import facedetection.FaceDetectionDao

/** Attaches the face-detection cache rows to the listed photos; [daoProvider] opens the cache. */
data class FaceDetectionConfig(
    val daoProvider: () -> FaceDetectionDao
)
