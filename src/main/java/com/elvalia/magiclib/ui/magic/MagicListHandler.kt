/*
 * Replaces the adapter's items with the new list, refreshes all rows, optionally scrolls to the
 * selection, and binds the list object as uiProperties.
 */
package com.elvalia.magiclib.ui.magic

/**
 * Observer declaration, when view state is changed.
 */
@Suppress("FunctionName")
internal fun MagicListHandler(fragment: MagicImageFragment): (MagicImageViewStateList) -> Unit {
    return { viewStateList ->
        fragment.adapter.items.apply {
            clear()
            addAll(viewStateList.magicItemViewStateList)
        }
        fragment.adapter.notifyDataSetChanged()

        // A selectedPosition of -1 is excluded, so no scroll happens then even when
        // scrollToSelected is true.
        if (viewStateList.scrollToSelected && viewStateList.selectedPosition != -1) {
            fragment.binding.magicList.scrollToPosition(viewStateList.selectedPosition)
        }

        // Set the uiProperties
        fragment.binding.uiProperties = viewStateList
        fragment.binding.executePendingBindings()
    }
}
