/*
 * Four named outcome constants with no fields or methods of their own.
 */
package com.elvalia.imagecameralib.utils;

public enum ImageCameraLibReturnTypes {
    PERMISSION_DENIED,
    BACK_PRESSED,
    FAILED,
    GALLERY_CLICKED
}
