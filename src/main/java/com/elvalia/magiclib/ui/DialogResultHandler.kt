package com.elvalia.magiclib.ui

import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetResult
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox

// Kind 0 handles the exit dialog result for a MagicActivity target;
// other kinds (another library's code merged into this class) are not part of this app.
class DialogResultHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val target = this.target
        when (kind) {
            0 -> {
                // For kind 0 the value must be an ActionBottomSheetResult; any other type makes
                // this cast throw.
                when (value as ActionBottomSheetResult) {
                    // The primary button confirms exit. lib_cancel is tracked only if nothing was
                    // applied.
                    ActionBottomSheetResult.PrimaryBtnClick -> {
                        val activity = target as MagicActivity
                        if (!activity.applied) {
                            EventBox.track(
                                Event(
                                    "lib_cancel",
                                    linkedMapOf<String, Any>("module" to "magic", "ref" to "home"),
                                    linkedMapOf<String, Any>()
                                )
                            )
                        }

                        activity.finish()
                    }

                    // The secondary button dismisses the dialog and keeps the user in the editor.
                    ActionBottomSheetResult.SecondaryBtnClick -> {
                        //Do nothing.
                    }
                }
            }

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
