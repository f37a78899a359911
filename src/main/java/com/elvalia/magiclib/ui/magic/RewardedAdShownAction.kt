package com.elvalia.magiclib.ui.magic

import android.app.Activity

/**
 * Runs once the rewarded ad is gone: the result dialog follows on the main thread.
 */
@Suppress("FunctionName")
internal fun RewardedAdShownAction(fragment: MagicImageFragment, activity: Activity): () -> Unit = {
    activity.runOnUiThread(RewardedResultRunnable(fragment))
}
