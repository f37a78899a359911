package home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Holds the photo handed to the home screen, e.g. an image shared to the app.
 */
class HomePhotoViewModel(val app: Application) : AndroidViewModel(app) {

    val selectedImage = MutableLiveData<SelectedImageState>()
}
