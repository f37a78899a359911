package com.elvalia.magiclib.ui.magic

/**
 * Processing selected item itself, when fail to download effect
 */
@Suppress("FunctionName")
internal fun RetryAction(fragment: MagicImageFragment): () -> Unit {
    return {
        fragment.viewModel.selectedItem?.let {
            fragment.viewModel.selectItem(it, false, fragment.viewModel.lastSelected)
        }
    }
}
