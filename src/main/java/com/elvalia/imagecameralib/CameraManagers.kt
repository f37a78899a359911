package com.elvalia.imagecameralib

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** The id of the first camera facing [lensFacing] (CameraCharacteristics.LENS_FACING_*), or null if there is none. */
fun CameraManager.getCameraId(lensFacing: Int): String? =
    cameraIdList.firstOrNull { id ->
        getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == lensFacing
    }
