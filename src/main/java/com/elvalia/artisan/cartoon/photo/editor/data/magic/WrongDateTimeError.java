/*
 * Checked throwable that holds just an error message and hands it unchanged to Throwable.
 */
package com.elvalia.artisan.cartoon.photo.editor.data.magic;

public final class WrongDateTimeError extends Throwable {

    public WrongDateTimeError(String errorMessage) {
        super(errorMessage);
    }
}
