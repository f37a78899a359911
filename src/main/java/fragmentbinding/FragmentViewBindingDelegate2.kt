/*
 * Fragment property delegate that inflates a data-binding layout on the first read and returns the
 * same cached binding on every later read.
 */
package fragmentbinding

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate2<T: ViewDataBinding>(
    val layoutId: Int
) : ReadOnlyProperty<Fragment, T> {

    var binding: T? = null

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Inflates with the fragment's view as parent but attachToParent false, so the new layout
        // is not added to that view.
        if (binding == null) {
            val layoutInflater = thisRef.layoutInflater
            val v = thisRef.view as ViewGroup?

            binding = DataBindingUtil.inflate(
                layoutInflater, layoutId, v, false, null
            )
        }

        return binding!!
    }
}
