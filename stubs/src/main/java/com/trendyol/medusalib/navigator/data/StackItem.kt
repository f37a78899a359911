// Stand-in for Trendyol Medusa's StackItem (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator.data

import android.os.Parcel
import android.os.Parcelable

data class StackItem(
    val fragmentTag: String,
    val groupName: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fragmentTag)
        dest.writeString(groupName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StackItem> {
            override fun createFromParcel(source: Parcel): StackItem =
                StackItem(source.readString()!!, source.readString() ?: "")

            override fun newArray(size: Int): Array<StackItem?> = arrayOfNulls(size)
        }
    }
}
