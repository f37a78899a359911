/*
 * Enum with one constant that carries a fixed long value, returned by getLengthValue.
 */
package com.elvalia.filebox.core.sync;

public enum ContentLengthType {
    UNKNOWN(-1);

    private final long lengthValue;

    ContentLengthType(long lengthValue) {
        this.lengthValue = lengthValue;
    }

    public final long getLengthValue() {
        return lengthValue;
    }
}
