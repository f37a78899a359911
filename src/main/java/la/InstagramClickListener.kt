/*
 * Turns a tap into an Instagram share request on the fragment's view model; when that view model
 * is null the tap does nothing.
 */
package la

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2
import com.elvalia.artisan.cartoon.photo.editor.utils.share.ShareItem

/** The Instagram button: shares the picture to Instagram. */
class InstagramClickListener(private val fragment: ShareFragment2, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel?.share(ShareItem.INSTAGRAM)
    }
}
