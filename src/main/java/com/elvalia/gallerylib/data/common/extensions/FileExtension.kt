package com.elvalia.gallerylib.data.common.extensions

/** File name endings the gallery recognises. */
enum class FileExtension(val extensionName: String) {
    MP4(".mp4")
}
