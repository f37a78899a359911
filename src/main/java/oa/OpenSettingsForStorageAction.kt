package oa

import android.view.View
import com.afollestad.assent.showSystemAppDetailsPage
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment

/** The snackbar action after a permanent denial: opens the app's settings page, where the permission can be granted. */
class OpenSettingsForStorageAction(private val fragment: MediaSelectionFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.showSystemAppDetailsPage()
    }
}
