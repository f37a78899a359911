/*
 * Holds two optional image paths in a data class that can be written to and rebuilt from a Parcel.
 * Parcel values are read by position, so the order in writeToParcel and createFromParcel must stay
 * the same.
 */
package com.elvalia.billinguilib.fragment

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionUIConfig(
        val originalImagePath: String? = null,
        val filteredImagePath: String? = null
) : Parcelable {

    class SubscriptionUIConfigCreator : Parcelable.Creator<SubscriptionUIConfig> {
        override fun createFromParcel(parcel: Parcel): SubscriptionUIConfig {
            // Reads in the order writeToParcel wrote them, original path first and then filtered
            // path. A null path comes back as null, since readString returns null for a written
            // null.
            return SubscriptionUIConfig(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionUIConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(originalImagePath)
        out.writeString(filteredImagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionUIConfig> = SubscriptionUIConfigCreator()
    }

}
