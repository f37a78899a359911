package gallery.media

import app.gallery3.GalleryMediaData
import app.gallery3.GalleryMediaRequest

class GalleryMediaDataSourceResult(
    val request: GalleryMediaRequest,
    val galleryMediaDataList: List<GalleryMediaData>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryMediaDataSourceResult) return false

        if (request != other.request) return false
        if (galleryMediaDataList != other.galleryMediaDataList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = request.hashCode()
        result = 31 * result + galleryMediaDataList.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalleryMediaDataSourceResult(request=$request, galleryMediaDataList=$galleryMediaDataList)"
    }
}
