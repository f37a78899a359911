/*
 * Enumerates share destinations, each paired with a fixed Android app package name that is set
 * once in the constructor.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.share;

public enum ShareItem {
    FACEBOOK("com.facebook.katana"),
    /**
     * The package name is empty here and on SAVE, so no app package is tied to either.
     */
    GENERAL(""),
    INSTAGRAM("com.instagram.android"),
    WHATSAPP("com.whatsapp"),
    TELEGRAM("org.telegram.messenger"),
    SAVE("");

    public final String getPackageName() {
        return this.packageName;
    }

    private final String packageName;

    ShareItem(String packageName) {
        this.packageName = packageName;
    }
}
