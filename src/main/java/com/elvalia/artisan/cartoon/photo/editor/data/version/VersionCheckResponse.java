/*
 * Defines the two outcomes a version check can report: passed or failed.
 */
package com.elvalia.artisan.cartoon.photo.editor.data.version;

public enum VersionCheckResponse {
    PASSED,
    FAILED
}
