package com.elvalia.magiclib.ui.magic

/**
 * The effect list as shown, with the selected position to scroll to (-1 for none).
 */
data class MagicImageViewStateList(
    val magicItemViewStateList: List<BaseMagicItemViewState>,
    val scrollToSelected: Boolean,
    val selectedPosition: Int
)
