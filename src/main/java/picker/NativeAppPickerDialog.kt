package picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.gallerylib.ui.common.data.GallerySelectionApp

/**
 * Lets the user pick the app the system picker opens in: this device's picker or Google Photos.
 * The choice goes to the gallery as the fragment result [REQUEST_KEY].
 */
class NativeAppPickerDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_gallery_lib_native_app_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.layoutMyDevice).setOnClickListener { choose(GallerySelectionApp.NativeApp) }
        view.findViewById<View>(R.id.layoutGooglePhotos).setOnClickListener { choose(GallerySelectionApp.GooglePhotosApp) }
    }

    private fun choose(app: GallerySelectionApp) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_APP to app))
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "NATIVE_APP_PICKER_RESULT"
        const val KEY_APP = "KEY_GALLERY_SELECTION_APP"
    }
}
