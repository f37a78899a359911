package qa

import android.view.View
import androidx.core.os.bundleOf
import analytics.AnalyticsTracker
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2

/** The close button: logs the back click and leaves the share screen. */
class CloseClickListener(private val fragment: ShareFragment2) : View.OnClickListener {

    override fun onClick(view: View?) {
        AnalyticsTracker.logEvent("share_screen_back_clicked", bundleOf("button" to "close_button"))
        fragment.backTracked = true
        fragment.navigateBack()
    }
}
