/*
 * Returns the view model stored under a key. When the stored object is absent or of another class,
 * it creates one with the factory and stores it. The lock serialises lookups, so two callers using
 * one key receive the same instance.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {

    private val lock = Any()

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        synchronized(lock) {
            @Suppress("UNCHECKED_CAST")
            val previousViewModel = store[key]

            @Suppress("UNCHECKED_CAST")
            val viewModel = if (modelClass.isInstance(previousViewModel)) {
                (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(previousViewModel!!)
                previousViewModel as T
            } else {
                // The key goes into a copy of the default extras, so defaultExtras itself stays
                // unchanged across calls.
                val extras = MutableCreationExtras(defaultExtras)
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key

                // Fall back to the older create overloads when the factory does not implement the newer one.
                try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }.also {
                    // The new instance replaces any object of another class stored under the same
                    // key.
                    store.put(key, it)
                }
            }
            return viewModel
        }
    }
}
