package la

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2
import com.elvalia.artisan.cartoon.photo.editor.utils.share.ShareItem

/** The direct-share button: shares the picture to the installed target app the screen found. */
class ShareTargetClickListener(private val fragment: ShareFragment2, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel ?: return
        viewModel.share(viewModel.shareState.value?.shareTarget ?: ShareItem.GENERAL)
    }
}
