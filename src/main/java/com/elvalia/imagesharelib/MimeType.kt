package com.elvalia.imagesharelib

/**
 * What a shared file holds, by its extension; the share screen previews images and videos.
 */
enum class MimeType {
    IMAGE,
    VIDEO;

    companion object {
        private val videoExtensions = setOf("mp4", "3gp", "webm", "mkv", "mov")

        @JvmStatic
        fun fromPath(path: String): MimeType =
            if (path.substringAfterLast('.', "").lowercase() in videoExtensions) VIDEO else IMAGE
    }
}
