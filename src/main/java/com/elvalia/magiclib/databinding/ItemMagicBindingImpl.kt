/*
 * Binds one magic-style list cell to a MagicItemViewState. setItemState stores the state and
 * invalidateAll marks the whole view; each sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock, then pushes the state's
 * border, colors, label, icon and pro badge into the views. mapBindings supplies every child view
 * in an array, and viewIds places card_view at a fixed slot. Picasso loads the icon while a
 * spinning placeholder is shown.
 */
package com.elvalia.magiclib.databinding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindings
import com.elvalia.magiclib.ui.magic.MagicItemViewState
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat as ContextDrawables
import billing.PurchaseChecker
import com.elvalia.artisan.cartoon.photo.editor.R.drawable as DrawableRes
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds

class ItemMagicBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any>) : ItemMagicBinding(bindingComponent, root, os[1] as FrameLayout, os[2] as AppCompatImageView, os[3] as TextView)
{
    companion object
    {
        // Maps the card_view id to slot 5 of the six-entry array filled by mapBindings, which is
        // why the init block reads it as os[5].
        @JvmField
        val viewIds: SparseIntArray = SparseIntArray().apply()
        {
            put(ViewIds.card_view, 5)
        }
    }

    @JvmField
    val proBadgeView: AppCompatImageView = os[4] as AppCompatImageView
    /**
     * Bit 0x1 is set by setItemState and value 2 by invalidateAll; any non-zero value counts as
     * pending. It is read and written only inside synchronized(this).
     */
    @JvmField
    var dirtyFlags = -1L

    init
    {
        // The card view is only cast here, so a layout whose slot 5 is not a CardView fails at
        // construction.
        os[5] as CardView
        frameLayout.tag = null
        imageView.tag = null
        labelView.tag = null
        (os[0] as RelativeLayout).tag = null
        proBadgeView.tag = null
        setRootTag(root)
        synchronized(this)
        {
            // Setting 2 makes the first executeBindings update every view even before any state
            // has been set.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds))

    override fun executeBindings()
    {
        var itemStateSelectedDrawable: Drawable? = null
        var itemStateBackgroundColor = 0
        var itemStateLabel: String? = null
        var itemStateTextColor = 0
        var proBadgeVisibility = 0
        var itemStateIconPath: String? = null

        val dirtyFlagsLocal: Long
        val itemState = itemState
        synchronized(this)
        {
            // Copying and zeroing the flags in one locked step means a setItemState that arrives
            // during the bind sets a fresh bit and gets another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }

        // Either dirty bit triggers a full update, since mask 3 covers 0x1 and 2; for example
        // flags 2 from invalidateAll gives 2 and 3 = 2, which is non-zero. The value tracks
        // dirtiness, not selection.
        val itemStateIsSelected = (dirtyFlagsLocal and 3L) != 0L
        // With a null state the locals keep their defaults, so the views below are still written
        // with a null drawable, color 0 and null text.
        if (itemStateIsSelected && itemState != null)
        {
            // read itemState.isSelected ? @drawable/magic_lib_selected_effect_border : null
            itemStateSelectedDrawable = if (itemState.isSelected)
            {
                ContextDrawables.getDrawable(root.context, DrawableRes.magic_lib_selected_effect_border)
            }
            else
            {
                null
            }

            // read itemState.getBackgroundColor(getRoot().getContext())
            itemStateBackgroundColor = itemState.backgroundColor(root.context)

            // read itemState.getMagicItem()
            // read itemState.getMagicItem().iconPath
            itemStateIconPath = itemState.magicItem.iconPath

            // read itemState.getMagicItem().label
            itemStateLabel = itemState.magicItem.label

            // read itemState.getTextColor(getRoot().getContext())
            itemStateTextColor = itemState.textColor(root.context)

            // A purchase hides the badge whatever the item says. Otherwise the badge shows only
            // when pro is exactly true, so pro = null and pro = false both give GONE.
            proBadgeVisibility = if (PurchaseChecker.isPurchased(root.context)) View.GONE else if (itemState.magicItem.pro == true) View.VISIBLE else View.GONE
        }

        if (itemStateIsSelected)
        {
            frameLayout.background = itemStateSelectedDrawable

            // A new spinner is built and started on every bind and stays visible as the
            // placeholder until the icon loads.
            val circularProgressDrawable = CircularProgressDrawable(imageView.context).apply()
            {
                centerRadius = 30f
                strokeWidth = 5f
                start()
            }
            // iconPath is handed to Picasso unchanged, unlike the none item, which adds a file
            // scheme.
            Picasso.get().load(itemStateIconPath).placeholder(circularProgressDrawable).into(imageView)

            labelView.background = ColorDrawable(itemStateBackgroundColor)
            TextBindings.setText(labelView, itemStateLabel)
            labelView.setTextColor(itemStateTextColor)

            proBadgeView.visibility = proBadgeVisibility
        }
    }

    override fun hasPendingBindings(): Boolean
    {
        synchronized(this)
        {
            return dirtyFlags != 0L
        }
    }

    override fun setItemState(itemState: MagicItemViewState?)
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
     * No variable is handled by id, so callers must use setItemState directly.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
