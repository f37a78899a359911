package com.elvalia.croprectlib.data;

/**
 * The enumeration referring to whether the crop area gets modified or not.
 */
public enum ModifyState {
    MODIFIED,

    UNMODIFIED
}
