/*
 * Creates view models from a list of initializers, each pairing a model class with a lambda that
 * builds it from creation extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class InitializerViewModelFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    private val initializers = initializers
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val modelClass = modelClass.kotlin
        var viewModel: T? = null
        // The first match wins when two initializers name the same class; if none matches,
        // requireNotNull throws IllegalArgumentException.
        val initializer = initializers.firstOrNull { it.modelClass == modelClass }
        @Suppress("UNCHECKED_CAST")
        viewModel = initializer?.initializer?.invoke(extras) as T?
        return requireNotNull(viewModel) {
            "No initializer set for given class ${i3.a_2.b(modelClass)}"
        }
    }
}
