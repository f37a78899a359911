package rewardedlisteners

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import androidx.fragment.app.DialogFragment
import net.elvalia.analyticslib.EventType

/**
 * Logs the user's choice in the rewarded dialog (`rewarded_dialog_action` with location and action),
 * closes the dialog and returns its parent's [RewardedDialogListener], if the parent is one.
 */
internal fun DialogFragment.finishRewardedDialog(moduleName: String, action: String): RewardedDialogListener? {
    AnalyticsManager.track(
        AnalyticsEvent(
            EventType.CUSTOM,
            "rewarded_dialog_action",
            AnalyticsParams().apply {
                put("location", moduleName)
                put("action", action)
            },
            null
        )
    )
    val listener = parentFragment as? RewardedDialogListener
    dismissAllowingStateLoss()
    return listener
}
