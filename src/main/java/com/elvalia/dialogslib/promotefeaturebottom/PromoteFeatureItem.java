/*
 * Bundles five int fields that describe a promotion item and passes them through a Parcel.
 * writeToParcel writes them in field order. The creator feeds five reads straight into the
 * constructor, whose parameters are in that same order, so the item comes back unchanged.
 */
package com.elvalia.dialogslib.promotefeaturebottom;

import android.os.Parcel;
import android.os.Parcelable;

public final class PromoteFeatureItem implements Parcelable {

    public final int promotionDrawableRes;
    public final int buttonBackgroundDrawableRes;
    public final int titleTextRes;
    public final int buttonTextRes;
    public final int buttonTextColor;

    public PromoteFeatureItem(
            int promotionDrawableRes,
            int buttonBackgroundDrawableRes,
            int titleTextRes,
            int buttonTextRes,
            int buttonTextColor
    ) {
        this.promotionDrawableRes = promotionDrawableRes;
        this.buttonBackgroundDrawableRes = buttonBackgroundDrawableRes;
        this.titleTextRes = titleTextRes;
        this.buttonTextRes = buttonTextRes;
        this.buttonTextColor = buttonTextColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the read order in the creator. Because every value is a plain
        // int, swapping two lines would silently swap the values on restore.
        out.writeInt(promotionDrawableRes);
        out.writeInt(buttonBackgroundDrawableRes);
        out.writeInt(titleTextRes);
        out.writeInt(buttonTextRes);
        out.writeInt(buttonTextColor);
    }

    @Override
    public boolean equals(Object object) {
        // A different type or any differing int makes the items unequal, matching the fields
        // hashed below.
        if (this == object) return true;
        if (!(object instanceof PromoteFeatureItem)) return false;

        PromoteFeatureItem value = (PromoteFeatureItem) object;

        if (promotionDrawableRes != value.promotionDrawableRes) return false;
        if (buttonBackgroundDrawableRes != value.buttonBackgroundDrawableRes) return false;
        if (titleTextRes != value.titleTextRes) return false;
        if (buttonTextRes != value.buttonTextRes) return false;
        if (buttonTextColor != value.buttonTextColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as result = 31 * result + field, starting from 0. For example, field
        // values 1, 2, 3, 4 and 5 give 1, 33, 1026 and 31810, and finally 986115.
        int result = 0;

        result = 31 * result + promotionDrawableRes;
        result = 31 * result + buttonBackgroundDrawableRes;
        result = 31 * result + titleTextRes;
        result = 31 * result + buttonTextRes;
        result = 31 * result + buttonTextColor;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("PromoteFeatureItem(");
        result.append("promotionDrawableRes=");
        result.append(promotionDrawableRes);
        result.append(", ");

        result.append("buttonBackgroundDrawableRes=");
        result.append(buttonBackgroundDrawableRes);
        result.append(", ");

        result.append("titleTextRes=");
        result.append(titleTextRes);
        result.append(", ");

        result.append("buttonTextRes=");
        result.append(buttonTextRes);
        result.append(", ");

        result.append("buttonTextColor=");
        result.append(buttonTextColor);
        result.append(')');

        return result.toString();
    }

    private static final class PromoteFeatureItemCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the five reads land in the constructor's
            // parameters in the order writeToParcel wrote them.
            return new PromoteFeatureItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new PromoteFeatureItem[size];
        }
    }

    /**
     * Android finds this creator by the CREATOR name when it unparcels the item.
     */
    public static final Parcelable.Creator<PromoteFeatureItem> CREATOR = new PromoteFeatureItemCreator();
}
