/*
 * Describes one promotion page by three resource ids: a drawable, a button label and a button
 * color, each 0 by default. It parcels them as three ints, and equality and hashing are based on
 * all three ids.
 */
package com.elvalia.dialogslib.promotefeaturefull

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PromotionItem(
    @DrawableRes val drawableRes: Int = 0,
    @StringRes val buttonTextRes: Int = 0,
    @ColorRes val buttonColorRes: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: PromotionItemCreator = PromotionItemCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is drawable, text, color, and createFromParcel reads in the same order by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.drawableRes)
        parcel.writeInt(this.buttonTextRes)
        parcel.writeInt(this.buttonColorRes)
    }

    class PromotionItemCreator : Parcelable.Creator<PromotionItem> {
        override fun createFromParcel(parcel: Parcel): PromotionItem {
            return PromotionItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PromotionItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two separate instances with the same three ids are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionItem) return false

        if (drawableRes != other.drawableRes) return false
        if (buttonTextRes != other.buttonTextRes) return false
        if (buttonColorRes != other.buttonColorRes) return false

        return true
    }

    /**
     * Example: ids (1, 2, 3) give 31 × 1 + 2 = 33, then 31 × 33 + 3 = 1026; large ids wrap on Int
     * overflow without error.
     */
    override fun hashCode(): Int {
        var result = drawableRes
        result = 31 * result + buttonTextRes
        result = 31 * result + buttonColorRes
        return result
    }

    /**
     * Prints the raw integer ids, not the resolved resources.
     */
    override fun toString(): String {
        return "PromotionItem(drawableRes=$drawableRes, buttonTextRes=$buttonTextRes, buttonColorRes=$buttonColorRes)"
    }
}
