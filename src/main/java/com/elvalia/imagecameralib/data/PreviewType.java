/*
 * The two preview layouts; AutoFitSurfaceView's onMeasure sizes itself differently for each.
 */
package com.elvalia.imagecameralib.data;

public enum PreviewType {
    SQUARE,
    FULL_SCREEN
}
