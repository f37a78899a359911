package fragmentbinding

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.e_2
import androidx.fragment.app.Fragment
import delegation.ReadOnlyDelegate
import reflection.Property

/**
 * Inflates the binding on first read and reuses it for every later read.
 */
class FragmentViewBindingDelegate2<R : Fragment, T: ViewDataBinding>(
    val layoutId: Int
) : ReadOnlyDelegate<R, T> {

    /**
     * Never cleared, so reads after the fragment's view is recreated return the first binding.
     */
    var binding: T? = null

    override operator fun getValue(thisRef: R, property: Property<*>): T {
        if (binding == null) {
            val layoutInflater = thisRef.layoutInflater
            // The fragment's view may be null; attach is passed as false.
            val v = thisRef.view as ViewGroup?

            binding = e_2.b(
                layoutInflater, layoutId, v, false, null
            )
        }

        return binding!!
    }
}
