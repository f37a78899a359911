package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper;

import json.JsonName;

/* Availability types of feed items */
public enum AvailableType {

    @JsonName(value = "free")
    FREE,

    @JsonName(value = "rewarded")
    REWARDED,

    @JsonName(value = "pro")
    PRO;

}
