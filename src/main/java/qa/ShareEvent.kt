package qa

import android.content.Intent
import com.elvalia.artisan.cartoon.photo.editor.utils.share.ShareStatus

/**
 * The outcome of a share request: [ShareStatus.SHARED] with the [intent] to start (the chooser or the
 * target app), or [ShareStatus.NO_APP_FOUND] / [ShareStatus.ERROR] without one. Handled once.
 */
class ShareEvent(val status: ShareStatus, val intent: Intent?) {

    var isHandled = false
        private set

    fun consume(): ShareEvent? {
        if (isHandled) return null
        isHandled = true
        return this
    }
}
