/*
 * A Parcelable pair of a nullable, mutable item id and a required style id.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper

import android.os.Parcel
import android.os.Parcelable

data class FeedDeeplink(
    var itemId: String?, val styleId: String
) : Parcelable {

    /**
     * Fields are written in the order that createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(styleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedDeeplink> {
        override fun createFromParcel(parcel: Parcel): FeedDeeplink {
            // A null styleId in the parcel makes the non-null assertion throw.
            return FeedDeeplink(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedDeeplink?> {
            return arrayOfNulls(size)
        }
    }
}
