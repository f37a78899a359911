package com.elvalia.croprectlib.data;

/**
 * The enumeration referring to what type of save state the crop library is in.
 */
public enum SaveStatus {
    NONE,

    PROCESSING,

    DONE
}
