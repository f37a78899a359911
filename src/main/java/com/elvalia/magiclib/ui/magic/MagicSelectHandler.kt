package com.elvalia.magiclib.ui.magic

import com.elvalia.magiclib.magiclibdata.data.model.ProType
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox

/**
 * When effect from Magic list selected, adjusting UI, set variables, etc.
 */
@Suppress("FunctionName")
internal fun MagicSelectHandler(fragment: MagicImageFragment): (BaseMagicItemViewState) -> Unit {
    return {
        // Save the id in case process restoration
        fragment.fragmentSavedState.magicId = it.magicId

        EventBox.send(Event("magic_selected", linkedMapOf<String, Any?>("item_id" to it.magicId), linkedMapOf()))

        // Configure the state to decide Rewarded Ad or Payment
        fragment.rewardedViewModel?.updateProLocked(it.isProLocked(fragment.requireContext()))

        // Decide Rewarded Ad or Payment
        if (fragment.viewModel.proType == ProType.PAYWALL && it.isProLocked(fragment.requireContext())) {
            fragment.onProLocked?.invoke(it.magicId)
        } else {
            fragment.viewModel.selectItem(it, false, fragment.fragmentSavedState.lastSelected)
        }
    }
}
