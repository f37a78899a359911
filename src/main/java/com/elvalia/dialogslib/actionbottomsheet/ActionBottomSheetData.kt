package com.elvalia.dialogslib.actionbottomsheet

import android.os.Parcel
import android.os.Parcelable

/**
 * What the action bottom sheet shows (string resources) and the request key its answer is sent
 * under; a secondary button of 0 is not shown.
 */
class ActionBottomSheetData(
    val requestKey: String,
    val titleRes: Int,
    val subtitleRes: Int,
    val primaryBtnRes: Int,
    val cancelable: Boolean,
    val secondaryBtnRes: Int = 0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestKey)
        dest.writeInt(titleRes)
        dest.writeInt(subtitleRes)
        dest.writeInt(primaryBtnRes)
        dest.writeInt(if (cancelable) 1 else 0)
        dest.writeInt(secondaryBtnRes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionBottomSheetData> {
        override fun createFromParcel(source: Parcel): ActionBottomSheetData = ActionBottomSheetData(
            source.readString()!!, source.readInt(), source.readInt(), source.readInt(),
            source.readInt() == 1, source.readInt()
        )

        override fun newArray(size: Int): Array<ActionBottomSheetData?> = arrayOfNulls(size)
    }
}
