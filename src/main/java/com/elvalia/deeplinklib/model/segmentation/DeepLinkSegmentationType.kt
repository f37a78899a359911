package com.elvalia.deeplinklib.model.segmentation

/**
 * The segmentation editor's tab a deep link opens.
 */
enum class DeepLinkSegmentationType {
    SPIRAL
}
