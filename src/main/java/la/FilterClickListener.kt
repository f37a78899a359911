package la

import android.view.View
import androidx.core.os.bundleOf
import analytics.AnalyticsTracker
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2

/** The filter button: back to the editor to pick another style. */
class FilterClickListener(private val fragment: ShareFragment2, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        AnalyticsTracker.logEvent("share_screen_back_clicked", bundleOf("button" to "filter_button"))
        fragment.backTracked = true
        fragment.navigateBack()
    }
}
