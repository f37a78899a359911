package com.elvalia.common_libs

/**
 * Names of the analytics events the libraries report by name.
 */
enum class PHEventName(val eventName: String) {
    FILTER_APPLIED("filter_applied"),
    PHOTO_MAGIC("photo_magic"),
    MAGIC_SAVED("magic_saved")
}
