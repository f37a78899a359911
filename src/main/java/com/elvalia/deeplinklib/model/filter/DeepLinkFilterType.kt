package com.elvalia.deeplinklib.model.filter

/**
 * The filter editor's tab a deep link opens.
 */
enum class DeepLinkFilterType {
    FILTER
}
