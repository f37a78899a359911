package qa

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2

/** The export button: hands the edited file to the screen's export listener. */
class ExportClickListener(private val fragment: ShareFragment2, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel?.export()
    }
}
