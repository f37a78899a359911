/*
 * A name and code pair that can be passed as a Parcelable, written and read field by field.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper

import android.os.Parcel
import android.os.Parcelable

data class TranslateData(
    val name: String,
    val code: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TranslateData> {
        /**
         * Reads in write order: name, then code. A null string for either field throws on the
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): TranslateData {
            return TranslateData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TranslateData?> {
            return arrayOfNulls(size)
        }
    }
}
