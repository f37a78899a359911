/*
 * Lists the kinds of edit operation as plain constants with no data of their own.
 */
package com.elvalia.dialogslib.continueediting;

public enum EditAction {
    CROP,
    BACKGROUND,
    CONTRAST,
    MIRROR,
    SEGMENT,
    SKETCH,
    BLUR,
    BRIGHTNESS,
    SHAPE,
    STICKER,
    FX,
    TEXT,
    SQUARE,
    SCRAPBOOK,
    DOUBLE_EXPOSURE,
    MAGIC,
    PIP,
}
