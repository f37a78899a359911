package mediasource

import app.gallery3.GalleryMediaData

/** Newest first: photos and videos of one page are ordered together by the date they were added. */
class GalleryMediaDataComparator : Comparator<GalleryMediaData> {
    override fun compare(first: GalleryMediaData, second: GalleryMediaData): Int =
        second.dateAdded.compareTo(first.dateAdded)
}
