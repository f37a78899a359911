/*
 * Availability levels of feed items. Gson maps the JSON strings free, rewarded and pro to these
 * constants.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper;

import com.google.gson.annotations.SerializedName;

/* Availability types of feed items */
public enum AvailableType {

    @SerializedName(value = "free")
    FREE,

    @SerializedName(value = "rewarded")
    REWARDED,

    @SerializedName(value = "pro")
    PRO;

}
