/*
 * Lets ViewModelProvider build an EditSession with the application, cache prefix and bundle it
 * needs; the requested class is not checked, hence the unchecked cast.
 */
package editviewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditFragmentBundle

/** Makes the [EditSession] of one edit screen. */
class EditSessionFactory(
    private val app: Application,
    private val cachePrefix: Long,
    private val bundle: EditFragmentBundle
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EditSession(app, cachePrefix, bundle) as T
}
