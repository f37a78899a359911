/*
 * Pairs a view model class with a lambda that builds it from extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel

import kotlin.reflect.KClass

public class ViewModelInitializer<T : ViewModel>(
    val modelClass: KClass<T>,
    public val initializer: (CreationExtras) -> T
)
