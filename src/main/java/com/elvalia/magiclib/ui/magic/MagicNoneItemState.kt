package com.elvalia.magiclib.ui.magic

/**
 * The "no effect" entry; its icon is the photo itself.
 */
class MagicNoneItemState(val iconPath: String?) : BaseMagicItemViewState(false, NONE_ID) {

    override var isSelected: Boolean = false

    companion object {
        const val NONE_ID = "none"
    }
}
