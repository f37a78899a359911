/*
 * Parcelable state for the selected list: the chosen items plus the minimum and maximum selection
 * counts.
 */
package com.elvalia.gallerylib.ui.view.selectedlist

import android.os.Parcel
import android.os.Parcelable

data class SelectedMediaListViewState(
  val uris: List<SelectedMediaItemViewState>,
  val minCount: Int,
  val maxCount: Int
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Items are written inline after their count instead of as parcelables. createFromParcel must
    // therefore read the count, then that many items through
    // SelectedMediaItemViewState.createFromParcel, then minCount and maxCount, in this order.
    parcel.writeInt(uris.size)
    uris.forEach {
      it.writeToParcel(parcel, flags)
    }
    parcel.writeInt(minCount)
    parcel.writeInt(maxCount)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SelectedMediaListViewState> {

    override fun createFromParcel(parcel: Parcel): SelectedMediaListViewState {
      val size = parcel.readInt()
      val list = ArrayList<SelectedMediaItemViewState>(size)
      repeat(size) {
        list.add(SelectedMediaItemViewState.createFromParcel(parcel))
      }

      val minCount = parcel.readInt()
      val maxCount = parcel.readInt()
      return SelectedMediaListViewState(list, minCount, maxCount)
    }

    override fun newArray(size: Int): Array<SelectedMediaListViewState?> {
      return arrayOfNulls(size)
    }
  }
}
