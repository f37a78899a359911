package com.elvalia.magiclib.ui.magic

import android.content.Context
import android.graphics.Color

/**
 * One entry of the effect list; the selected entry gets the light label.
 */
abstract class BaseMagicItemViewState(
    open var isSelected: Boolean,
    val magicId: String
) {
    open fun isProLocked(context: Context): Boolean = false

    fun backgroundColor(context: Context): Int =
        if (isSelected) Color.WHITE else Color.parseColor("#CC000000")

    fun textColor(context: Context): Int =
        if (isSelected) Color.BLACK else Color.WHITE
}
