/*
 * Binds the "none" entry of the magic list to a MagicNoneItemState, using the same dirty-flag
 * cycle as the regular item. setNoneItemState or invalidateAll sets a bit and requests a rebind,
 * and executeBindings clears the flags under the lock and applies the state. Unlike the regular
 * item, it sets no label text and shows no pro badge. It only updates the selection border, the
 * label colors and an icon loaded from a local file path.
 */
package com.elvalia.magiclib.databinding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.elvalia.magiclib.ui.magic.MagicNoneItemState
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat as ContextDrawables
import com.elvalia.artisan.cartoon.photo.editor.R.drawable as DrawableRes
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds

/**
 * Calling this primary constructor directly skips the tag clearing and the invalidateAll done by
 * the private constructor, so nothing is bound until a state is set.
 */
class ItemNoneBindingImpl(bindingComponent: DataBindingComponent?, root: View, frameLayout: FrameLayout, imageView: AppCompatImageView, labelView: TextView) : ItemNoneBinding(bindingComponent, root, frameLayout, imageView, labelView)
{
    companion object
    {
        @JvmField
        val viewIds: SparseIntArray = SparseIntArray().apply()
        {
            // Slot 4 of the five-entry array from mapBindings holds the card view, which this
            // class never reads.
            put(ViewIds.card_view, 4)
        }
    }

    @JvmField
    var dirtyFlags = 0L

    private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : this(bindingComponent, root, os[1] as FrameLayout, os[2] as AppCompatImageView, os[3] as TextView)
    {
        (os[0] as View).tag = null
        frameLayout.tag = null
        imageView.tag = null
        labelView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds))

    override fun executeBindings()
    {
        var itemStateSelectedDrawable: Drawable? = null
        var itemStateIconPath: String? = null
        var itemStateBackgroundColor = 0

        var itemStateTextColor = 0

        val dirtyFlagsLocal: Long
        val itemState = itemState
        // Taking and clearing the flags in one locked step lets a state set during the bind mark a
        // new pass rather than being dropped.
        synchronized(this)
        {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }

        // Same mask as the regular item: 0x1 from setNoneItemState or 2 from invalidateAll
        // triggers a full update.
        val itemStateIsSelected = (dirtyFlagsLocal and 3L) != 0L
        // A null state leaves the defaults in place: no border, color 0 for both label colors and
        // a blank icon path.
        if (itemStateIsSelected && itemState != null)
        {
            // read itemState.isSelected ? @drawable/magic_lib_selected_effect_border : null
            itemStateSelectedDrawable = if (itemState.isSelected) ContextDrawables.getDrawable(root.context, DrawableRes.magic_lib_selected_effect_border)
            else null

            // read itemState.getIconPath()
            itemStateIconPath = itemState.iconPath

            // read itemState.getBackgroundColor(getRoot().getContext())
            itemStateBackgroundColor = itemState.backgroundColor(root.context)

            // read itemState.getTextColor(getRoot().getContext())
            itemStateTextColor = itemState.textColor(root.context)
        }

        if (itemStateIsSelected)
        {
            frameLayout.background = itemStateSelectedDrawable

            val circularProgressDrawable = CircularProgressDrawable(imageView.context).apply()
            {
                centerRadius = 30f
                strokeWidth = 5f
                start()
            }
            Picasso.get().load(if (itemStateIconPath.isNullOrBlank()) Uri.EMPTY else Uri.parse("file://$itemStateIconPath")).placeholder(circularProgressDrawable).into(imageView)

            labelView.background = ColorDrawable(itemStateBackgroundColor)
            labelView.setTextColor(itemStateTextColor)
        }
    }

    override fun hasPendingBindings(): Boolean
    {
        synchronized(this)
        {
            return dirtyFlags != 0L
        }
    }

    override fun setNoneItemState(itemState: MagicNoneItemState?)
    {
        this.itemState = itemState
        synchronized(this)
        {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyChange()
        requestRebind()
    }

    override fun invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No variable is handled by id, so callers must use setNoneItemState directly.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
