package oa

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2

/** The save button: writes the edited picture to the gallery (once). */
class SaveClickListener(private val fragment: ShareFragment2, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel?.save()
    }
}
