package com.elvalia.deeplinklib.model.drip

/**
 * The drip editor's tab a deep link opens.
 */
enum class DeepLinkDripType {
    OVERLAY
}
