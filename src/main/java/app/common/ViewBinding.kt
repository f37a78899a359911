/*
 * Inflates a data-binding layout into the receiving ViewGroup and returns the typed binding.
 * Because attachToParent is true, the new view is added to the receiver at once.
 */
package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> ViewGroup.inflate2(
    @LayoutRes layoutRes: Int
): T {
    return DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutRes, this, true, null)
}
