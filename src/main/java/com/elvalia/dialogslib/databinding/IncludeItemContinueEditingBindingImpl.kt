/*
 * Binds a ContinueEditingItem to an icon view and a title view, and defers view updates through a
 * dirty-flag bitmask. Setting the item or invalidating everything sets flag bits and requests a
 * rebind. executeBindings then reads and clears the flags under a lock and applies the item's icon
 * and string resources.
 */
package com.elvalia.dialogslib.databinding

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent

import com.elvalia.dialogslib.continueediting.ContinueEditingItem

/**
 * mapBindings returns the views in this order: index 0 is the container, 1 is the icon and 2 is
 * the title.
 */
class IncludeItemContinueEditingBindingImpl private constructor(
  bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : IncludeItemContinueEditingBinding(
  bindingComponent, view, bindings[1] as AppCompatImageView,
  bindings[0] as LinearLayout, bindings[2] as AppCompatTextView
) {
  /**
   * Bit 0x1 marks an item change and bit 0x2 marks a full invalidation.
   */
  var mDirtyFlags: Long = -1

  constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null))

  init {
    this.icon.tag = null
    this.container.tag = null
    this.title.tag = null
    setRootTag(view)
    synchronized(this) {
      // Setting 0x2 makes the first pass bind the views even before setItem is called.
      mDirtyFlags = 2
    }
    requestRebind()
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean = false

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

  override fun setItem(item: ContinueEditingItem?) {
    this.item = item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1
    }
    requestRebind()
  }


  override fun executeBindings() {
    var dirtyFlags: Long
    // The flags are read and cleared together, so a setItem during binding marks the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val item = this.item
    var itemIconRes = 0
    var itemTextResGetString: String? = null
    // After only setItem, the flags are 0x1, and 0x1 and 0x3 gives 1, which is nonzero.
    if (dirtyFlags and 0x3L != 0L) {
      if (item != null) {

        itemIconRes = item.iconRes
        itemTextResGetString = root.context
            .getString(item.textRes)
      }
    }
    if (dirtyFlags and 0x3L != 0L) {


      // With a null item, this applies resource 0 and sets the title text to null.
      icon.setImageResource(itemIconRes)
      title.text = itemTextResGetString
    }
  }
}
/* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): null
  flag mapping end*/
