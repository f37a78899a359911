package com.elvalia.croprectlib.inputview;

/**
 * The enumeration referring to which type of size input.
 */
public enum SizeInputViewType {
    WIDTH,

    HEIGHT
}
