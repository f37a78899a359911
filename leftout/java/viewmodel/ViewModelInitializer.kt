package viewmodel

import androidx.lifecycle.ViewModel

import com.elvalia.gallerylib.ui.GalleryFragmentViewModel

import kotlin.reflect.KClass

public class ViewModelInitializer<T : ViewModel>(
    public val initializer: (CreationExtras) -> T
) {
    /**
     * InitializerViewModelFactory compares this against the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    val modelClass: KClass<T> =
        GalleryFragmentViewModel::class as KClass<T>

}
