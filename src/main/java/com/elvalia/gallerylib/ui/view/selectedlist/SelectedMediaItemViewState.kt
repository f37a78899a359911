/*
 * Parcelable description of one selected item: an id, a Uri and an optional orientation. Writing
 * and reading follow the same field order, and a flag is written before the orientation so that
 * null survives the round trip.
 */
package com.elvalia.gallerylib.ui.view.selectedlist

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SelectedMediaItemViewState(val id: String, val uri: Uri, val orientation: Int?) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeParcelable(uri, flags)
    // Example: null writes 0 only, while 90 writes 1 then 90; createFromParcel reads the flag
    // first and reads a second int only when the flag is not 0.
    if (orientation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(orientation)
    }
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<SelectedMediaItemViewState> {
    override fun createFromParcel(parcel: Parcel): SelectedMediaItemViewState {
      return SelectedMediaItemViewState(
          parcel.readString()!!,
          parcel.readParcelable<Uri>(SelectedMediaItemViewState::class.java.classLoader)!!,
          if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<SelectedMediaItemViewState?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * True for the padding entries that SelectedMediaListView creates with Uri.EMPTY and -99.
   */
  fun isPlaceholder() = uri == Uri.EMPTY && orientation == -99
}
