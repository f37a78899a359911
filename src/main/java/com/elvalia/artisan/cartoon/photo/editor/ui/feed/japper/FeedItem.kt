/*
 * A feed entry that Gson fills from JSON and Android parcels by hand. The icon path comes from the
 * "icon_path" key. Enum fields travel as their names, and the deeplink's fields are written inline
 * in the same stream.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.artisan.cartoon.photo.editor.ui.main.model.Origin
import com.google.gson.annotations.SerializedName

data class FeedItem(
    val id: String,
    val availableType: AvailableType,
    val mainDisplayImage: String,
    @SerializedName("icon_path") val iconPath: String,
    val label: String,
    val deeplink: FeedDeeplink,
    val videoData: String,
    var origin: Origin = Origin.NONE
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Enums are stored by name and restored with valueOf, so renaming a constant breaks
        // parcels written under the old name.
        parcel.writeString(availableType.name)
        parcel.writeString(mainDisplayImage)
        parcel.writeString(iconPath)
        parcel.writeString(label)
        // Written inline rather than as a nested Parcelable, so the reader must consume it at
        // exactly this position.
        deeplink.writeToParcel(parcel, flags)
        parcel.writeString(videoData)
        parcel.writeString(origin.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedItem> {
        override fun createFromParcel(parcel: Parcel): FeedItem {
            // Reads mirror the write order; any null string read here throws.
            return FeedItem(
                parcel.readString()!!,
                AvailableType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FeedDeeplink.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                Origin.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FeedItem?> {
            return arrayOfNulls(size)
        }
    }

}
