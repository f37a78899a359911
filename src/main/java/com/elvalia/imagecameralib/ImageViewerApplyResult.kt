package com.elvalia.imagecameralib

import android.app.Activity

/**
 * Reports success to the calling activity and closes it.
 */
internal suspend fun ImageViewerFragment.applyResultAndFinish() {
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
}
