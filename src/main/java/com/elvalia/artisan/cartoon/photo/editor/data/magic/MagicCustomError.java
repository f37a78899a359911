/*
 * Checked throwable that carries only a message, which is passed straight to Throwable.
 */
package com.elvalia.artisan.cartoon.photo.editor.data.magic;

public final class MagicCustomError extends Throwable {

    public MagicCustomError(String message) {
        super(message);
    }
}
