/*
 * Carries the drawable, title and subtitle resource ids for one onboarding page and parcels them
 * as exactly three ints.
 */
package com.elvalia.billinguilib.fragment.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class OnBoardingItemData(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingItemData> = OnBoardingItemDataCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is image, title, subtitle, and createFromParcel reads the same order by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.imageRes)
        out.writeInt(this.titleRes)
        out.writeInt(this.subtitleRes)
    }

    class OnBoardingItemDataCreator : Parcelable.Creator<OnBoardingItemData> {
        override fun createFromParcel(parcel: Parcel): OnBoardingItemData {
            // Arguments are positional Ints, so reordering either side would silently swap the
            // title and subtitle instead of failing.
            return OnBoardingItemData(
                parcel.readInt(), parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OnBoardingItemData?> {
            return arrayOfNulls(size)
        }
    }
}
