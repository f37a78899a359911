/*
 * Binds one onboarding page layout to an OnBoardingItemViewData by filling an image view and two
 * text views from the item's resource ids. The four views come from the array that mapBindings
 * builds from the inflated root. setItem stores the item, sets bit 0x1 in dirtyFlags and requests
 * a rebind; invalidateAll and construction set bit 0x2 instead. executeBindings reads and clears
 * the flags under the object's lock, then writes the views only when either bit was set.
 * hasPendingBindings reports any non-zero flag, so a pending update is visible until
 * executeBindings runs.
 */
package com.elvalia.billinguilib.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import com.squareup.picasso.Picasso
import viewdata.OnBoardingItemViewData

class FragmentOnboardingItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentOnboardingItemBinding(bindingComponent, root,
    bindings[2] as AppCompatTextView
) {
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; every read and write
     * happens under synchronized(this), and the -1 start value is replaced by 0x2 in init.
     */
    var dirtyFlags: Long = -1L

    val imageView: AppCompatImageView
    val subtitleView: AppCompatTextView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, mapBindings(root))

    /**
     * Indexes 0, 1 and 3 of the bindings array are taken here, while index 2 was already handed to
     * the superclass constructor.
     */
    init {
        (bindings[0] as RelativeLayout?)!!.setTag(null)
        imageView = (bindings[1] as AppCompatImageView?)!!.also {
            it.setTag(null)
        }
        subtitleView = (bindings[3] as AppCompatTextView?)!!.also {
            it.setTag(null)
        }
        titleView.setTag(null)
        // Tags the root with this binding under R.id.dataBinding, so the binding can be looked up
        // from its root view.
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun executeBindings() {
        // Snapshot and reset happen in one locked step, so a setItem that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        var imageRes = 0
        var subtitle: String? = null
        var title: String? = null
        val item = this.item
        // After init the flags are 0x2, and 0x2 and 0x3 gives 2, so the first pass runs even
        // without an item; setItem alone gives 0x1.
        val dirtyFlagsItem = dirtyFlags and 0x3L

        // With a null item, imageRes stays 0 and both texts stay null, so the texts are cleared
        // and the image is left as it was.
        if (dirtyFlagsItem != 0L && item != null) {
            imageRes = item.onBoardingItemData.imageRes

            subtitle = root.context.getString(
                item.onBoardingItemData.subtitleRes
            )
            title = root.context.getString(
                item.onBoardingItemData.titleRes
            )
        }

        if (dirtyFlagsItem != 0L) {
            // A zero resource id skips the Picasso load, so the previously shown image stays in
            // place.
            if (imageRes != 0) {
                Picasso.get()
                    .load(imageRes)
                    .into(imageView, null)
            }

            TextViewBindingAdapter.setText(subtitleView, subtitle)
            TextViewBindingAdapter.setText(titleView, title)
        }
    }

    override fun setItem(item: OnBoardingItemViewData?) {
        this.item = item

        synchronized(this) {
            // OR keeps a pending 0x2 refresh bit instead of overwriting it.
            dirtyFlags = dirtyFlags or 1L
        }

        notifyChange()
        super.requestRebind()
    }

    companion object {
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(
                null, root, 4,
                null, null
            )
        }
    }
}
