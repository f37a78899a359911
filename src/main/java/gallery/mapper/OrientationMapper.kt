package gallery.mapper

/** Handed to MediaStoreDataSource, which maps a row's rotation degrees to the EXIF orientation value. */
class OrientationMapper
