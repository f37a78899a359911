/*
 * Handles a saved magic result: it shows the wait overlay, tracks lib_apply only on the first
 * apply, marks the activity applied, and opens the share screen with the result's file path.
 */
package com.elvalia.magiclib.ui

import android.view.View
import android.widget.RelativeLayout
import com.elvalia.imagesharelib.ImageShareActivity
import com.elvalia.magiclib.ui.magic.MagicResult
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds

class MagicResultHandler(val activity: MagicActivity) : (MagicResult) -> Unit {
    override fun invoke(result: MagicResult) {
        val filePath = result.filePath

        activity.findViewById<RelativeLayout>(ViewIds.wait_layout).visibility = View.VISIBLE

        if (!activity.applied) {
            EventBox.track(
                Event(
                    "lib_apply",
                    linkedMapOf<String, Any>("module" to "magic", "ref" to "home"),
                    linkedMapOf<String, Any>()
                )
            )
        }
        // This is set after the check, so repeat saves send no further apply event and later exits
        // skip cancel tracking.
        activity.applied = true
        activity.startActivity(
            ImageShareActivity.getIntent(
                activity,
                filePath
            )
        )

    }
}
