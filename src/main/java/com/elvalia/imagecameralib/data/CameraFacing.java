/*
 * Enum of two camera facings, each carrying an int returned by getLensFacing.
 */
package com.elvalia.imagecameralib.data;

public enum CameraFacing {
    FRONT(0),
    BACK(1);

    private final int lensFacing;

    CameraFacing(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public final int getLensFacing() {
        return lensFacing;
    }
}
