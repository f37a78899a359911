package app.facedetection

import com.elvalia.gallerylib.data.datasource.facedetection.local.FaceDetectionDatabase_Impl

class FaceDetectionDaoFactory(@JvmField val db: FaceDetectionDatabase_Impl) : () -> FaceDetectionDao_Impl {

    /**
     * Builds a new DAO on every call; nothing is cached between calls.
     */
    override fun invoke(): FaceDetectionDao_Impl {
        val dao = FaceDetectionDao_Impl(db)
        // The item adapter is created together with the DAO but not kept here.
        FaceDetectionDaoItemAdapter()
        return dao
    }
}
