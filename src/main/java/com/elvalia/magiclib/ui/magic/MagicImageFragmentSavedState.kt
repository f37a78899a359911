/*
 * Carries the editor's selection through a Parcel: the chosen item's id and the last applied
 * style, either of which may be null.
 */
package com.elvalia.magiclib.ui.magic

import android.os.Parcel
import android.os.Parcelable

/**
 * The selection kept across process death: the item selected and the last applied one.
 */
class MagicImageFragmentSavedState(
    @JvmField var magicId: String? = null,
    @JvmField var lastSelected: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: magicId first, then
        // lastSelected.
        parcel.writeString(magicId)
        parcel.writeString(lastSelected)
    }

    /**
     * Android looks up a static CREATOR field, and naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<MagicImageFragmentSavedState> {
        override fun createFromParcel(parcel: Parcel) =
            MagicImageFragmentSavedState(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MagicImageFragmentSavedState?> = arrayOfNulls(size)
    }
}
