package com.elvalia.dialogslib.basic

import android.os.Parcel
import android.os.Parcelable

/**
 * What the basic action bottom dialog shows: a title and two buttons (string resources), the
 * positive button's text colour (a colour resource, 0 keeps the theme's) and whether a tap outside
 * or back closes it.
 */
class BasicActionDialogConfig(
    val title: Int,
    val positiveButtonTextColor: Int = 0,
    val positiveButtonTextRes: Int,
    val negativeButtonTextRes: Int,
    val cancelable: Boolean = true,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(positiveButtonTextColor)
        dest.writeInt(positiveButtonTextRes)
        dest.writeInt(negativeButtonTextRes)
        dest.writeInt(if (cancelable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BasicActionDialogConfig> {
        override fun createFromParcel(source: Parcel): BasicActionDialogConfig =
            BasicActionDialogConfig(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt() == 1)

        override fun newArray(size: Int): Array<BasicActionDialogConfig?> = arrayOfNulls(size)
    }
}
