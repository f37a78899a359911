package com.elvalia.aspectratiorecyclerviewlib.aspectratio.model

/**
 * A crop shape offered in the ratio list: free, or width to height. [label] is what the list shows.
 */
enum class AspectRatio(val widthRatio: Float, val heightRatio: Float, val label: String) {
    ASPECT_FREE(0f, 0f, "Free"),
    ASPECT_1_1(1f, 1f, "1:1"),
    ASPECT_4_5(4f, 5f, "4:5"),
    ASPECT_3_4(3f, 4f, "3:4"),
    ASPECT_4_3(4f, 3f, "4:3"),
    ASPECT_2_3(2f, 3f, "2:3"),
    ASPECT_3_2(3f, 2f, "3:2"),
    ASPECT_9_16(9f, 16f, "9:16"),
    ASPECT_16_9(16f, 9f, "16:9");

    val isFree: Boolean get() = this == ASPECT_FREE

    /** Width divided by height; 0 for the free shape. */
    val ratio: Float get() = if (isFree) 0f else widthRatio / heightRatio
}
