/*
 * Holds one style entry parsed by Gson, which maps the JSON keys id and iconUrl to styleId and
 * iconPath.
 */
package com.elvalia.magiclib.magiclibdata.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class MagicItem(
    @JsonName("id")
    val styleId: String,
    @JsonName("iconUrl")
    var iconPath: String,
    val label: String,
    val labelMap: Map<String, String>,
    val pro: Boolean?
)
