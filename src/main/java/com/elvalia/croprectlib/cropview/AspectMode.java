package com.elvalia.croprectlib.cropview;

/**
 * The enumeration referring to which type of crop area is selected.
 */
public enum AspectMode {

    FREE,

    ASPECT
}
