package media

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment

/** The close button: logs the back event as "close_button", then leaves the picker. */
class CloseButtonClickListener(private val fragment: MediaSelectionFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.isCloseButton = true
        fragment.onBackPressed()
        fragment.isCloseButton = false
        fragment.goBack()
    }
}
