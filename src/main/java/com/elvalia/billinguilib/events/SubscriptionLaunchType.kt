/*
 * Lets a single launch type string cross Android Parcel boundaries: writeToParcel writes it, and
 * the Creator exposed as CREATOR reads it back to build a new instance.
 */
package com.elvalia.billinguilib.events

import android.os.Parcel
import android.os.Parcelable

class SubscriptionLaunchType(val launchType: String) : Parcelable {
    class SubscriptionLaunchTypeCreator : Parcelable.Creator<SubscriptionLaunchType> {
        override fun createFromParcel(parcel: Parcel): SubscriptionLaunchType {
            // The !! throws if the parcel holds a null string at this position; writeToParcel
            // cannot write one because launchType is non-null.
            return SubscriptionLaunchType(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscriptionLaunchType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(launchType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionLaunchType> = SubscriptionLaunchTypeCreator()
    }
}
