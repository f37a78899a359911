package ia

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2
import com.elvalia.artisan.cartoon.photo.editor.utils.share.ShareItem

/** The share button: shares the picture through the system chooser. */
class ShareClickListener(private val fragment: ShareFragment2, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel?.share(ShareItem.GENERAL)
    }
}
