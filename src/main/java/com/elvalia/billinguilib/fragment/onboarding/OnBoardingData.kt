/*
 * Parcels a whole onboarding sequence as an item count followed by each item's own fields, and
 * rebuilds the list in the same order. Each element is read back through
 * OnBoardingItemData.CREATOR, so the two classes' write orders must stay in step.
 */
package com.elvalia.billinguilib.fragment.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingData(
    val onBoardingItemDataList: List<OnBoardingItemData>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingData> = OnBoardingDataCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * For example, two items write one count int and then 2 × 3 ints, 7 ints in all.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.onBoardingItemDataList.size)
        this.onBoardingItemDataList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class OnBoardingDataCreator : Parcelable.Creator<OnBoardingData> {
        override fun createFromParcel(parcel: Parcel): OnBoardingData {
            // The count must be read first because the item loop below depends on it; a negative
            // count makes the ArrayList constructor throw.
            val onBoardingItemSize = parcel.readInt()

            val onBoardingItemDataList = ArrayList<OnBoardingItemData>(onBoardingItemSize)
            for (i in 0 until onBoardingItemSize) {
                onBoardingItemDataList.add(OnBoardingItemData.CREATOR.createFromParcel(parcel))
            }

            return OnBoardingData(onBoardingItemDataList)
        }

        override fun newArray(size: Int): Array<OnBoardingData?> {
            return arrayOfNulls(size)
        }
    }
}
