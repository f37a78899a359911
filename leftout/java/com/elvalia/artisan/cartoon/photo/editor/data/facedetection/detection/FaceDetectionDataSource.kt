/*
 * Lazily creates one ML Kit face detector set up for speed: fast mode, no landmarks, contours or
 * classification, and only faces at least 0.2 of the image width are detected.
 */
package com.elvalia.artisan.cartoon.photo.editor.data.facedetection.detection

import android.content.Context
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

class FaceDetectionDataSource(private val context: Context) {

  private val detectorOptions = FaceDetectorOptions.Builder()
    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
    .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
    .setMinFaceSize(0.2f)
    .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
    .build()

  /**
   * Built on first access and reused by every later access, so creating the data source does not
   * create the detector.
   */
  val faceDetector by lazy {
    FaceDetection.getClient(detectorOptions)
  }
}
