/*
 * Carries one nullable style id through a Parcel, and a null id is written and read back as null.
 */
package com.elvalia.deeplinklib.model.cartoon

import android.os.Parcel
import android.os.Parcelable

/**
 * The cartoon style a deep link opens, by its style id.
 */
class DeepLinkCartoonType(val styleId: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(styleId)
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkCartoonType> {
        override fun createFromParcel(parcel: Parcel) = DeepLinkCartoonType(parcel.readString())

        override fun newArray(size: Int): Array<DeepLinkCartoonType?> = arrayOfNulls(size)
    }
}
