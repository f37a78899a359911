/*
 * Three states for an operation result: succeeded, failed, or still in progress.
 */
package com.elvalia.artisan.cartoon.photo.editor.data;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
