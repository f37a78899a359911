/*
 * Writes the map as a count followed by alternating key and value strings, and createFromParcel
 * reads them back in that order into a LinkedHashMap, which keeps the order.
 */
package com.elvalia.deeplinklib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A deep link no screen claims: its query parameters, kept for whoever handles it later.
 */
class DeepLinkObject(val parameters: Map<String, String>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parameters.size)
        parameters.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkObject> {
        override fun createFromParcel(parcel: Parcel): DeepLinkObject {
            val parameters = LinkedHashMap<String, String>()
            // Null strings read back as empty strings, so the map never holds null.
            repeat(parcel.readInt()) { parameters[parcel.readString().orEmpty()] = parcel.readString().orEmpty() }
            return DeepLinkObject(parameters)
        }

        override fun newArray(size: Int): Array<DeepLinkObject?> = arrayOfNulls(size)
    }
}
