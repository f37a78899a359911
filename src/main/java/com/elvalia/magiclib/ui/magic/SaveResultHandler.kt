package com.elvalia.magiclib.ui.magic

import com.elvalia.artisan.cartoon.photo.editor.data.Status
import com.elvalia.common_libs.PHEventName
import data.Resource
import gallery.MediaScanner
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox
import ads.rewarded.RewardedAdManager
import java.io.File

/**
 * Handles the result of saving the image and passes the saved path back.
 */
@Suppress("FunctionName")
internal fun SaveResultHandler(fragment: MagicImageFragment): (Resource<Any>) -> Unit {
    return { resource ->
        val data = resource.data
        if (resource.isSuccess() && data != null) {
            val magicItemId = fragment.viewModel.selectedItem?.magicId ?: "unknown"
            val eventParams = linkedMapOf<String, Any?>(
                "item_id" to magicItemId,
                "is_rewarded" to RewardedAdManager.isRewardEarned("magiclib")
            )
            EventBox.send(Event("magic_save", eventParams, linkedMapOf()))

            fragment.activity?.let { activity ->
                MediaScanner(activity.applicationContext, data as File)
            }

            // logging purpose
            if (fragment.requireContext().packageName == "com.elvalia.colorme") {
                EventBox.sendToDefault(PHEventName.PHOTO_MAGIC.eventName)
            }
            if (fragment.requireContext().packageName == "com.elvalia.tbt") {
                EventBox.sendToDefault(PHEventName.MAGIC_SAVED.eventName)
            }

            fragment.onSaved?.invoke(MagicImageSaved((data as File).absolutePath))
        } else if (resource.status == Status.ERROR) {
            fragment.onError?.invoke(resource.message)
        }
    }
}
