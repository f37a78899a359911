/*
 * Carries the options of one crop request and moves them between components as a Parcelable. The
 * fields are final and are set either by the plain constructor or by the bit mask constructor,
 * which swaps chosen arguments for defaults. The no-argument constructor passes 31, so every field
 * takes its default. writeToParcel and the private creator share one layout, so a field added to
 * one must be added to the other at the same position.
 */
package com.elvalia.croprectlib.data;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;

/**
 * Parameters of a crop request.
 */
public final class CropRequest implements Parcelable {

    public final boolean shouldCropBitmap;
    public final boolean showDiscardDialog;
    public final List<AspectRatio> includedAspectRatios;
    public final boolean overrideBackPressed;
    public final RectF bitmapCropRect;

    public CropRequest(
            boolean shouldCropBitmap,
            boolean showDiscardDialog,
            List<? extends AspectRatio> includedAspectRatios,
            boolean overrideBackPressed,
            RectF bitmapCropRect) {
        this.shouldCropBitmap = shouldCropBitmap;
        this.showDiscardDialog = showDiscardDialog;
        // The list is kept by reference, not copied.
        this.includedAspectRatios = (List<AspectRatio>) includedAspectRatios;
        this.overrideBackPressed = overrideBackPressed;
        this.bitmapCropRect = bitmapCropRect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(shouldCropBitmap ? 1 : 0);
        parcel.writeInt(showDiscardDialog ? 1 : 0);

        List<AspectRatio> includedAspectRatios = this.includedAspectRatios;
        // Ratios are written as a count followed by one enum name each, so a two-item list writes
        // 2 and then two name strings.
        parcel.writeInt(includedAspectRatios.size());

        for (AspectRatio aspectRatio : includedAspectRatios) {
            parcel.writeString(aspectRatio.name());
        }

        parcel.writeInt(overrideBackPressed ? 1 : 0);
        // The rectangle may be null; writeParcelable records the null and the creator reads it
        // back as null.
        parcel.writeParcelable(bitmapCropRect, flags);
    }

    @Override
    public boolean equals(Object object) {
        // Two requests are equal when all five fields match, and the lists compare element by
        // element in order.
        if (this == object) return true;
        if (!(object instanceof CropRequest)) return false;

        CropRequest value = (CropRequest) object;

        if (shouldCropBitmap != value.shouldCropBitmap) return false;
        if (showDiscardDialog != value.showDiscardDialog) return false;
        if (!Objects.equals(includedAspectRatios, value.includedAspectRatios)) return false;
        if (overrideBackPressed != value.overrideBackPressed) return false;
        if (!Objects.equals(bitmapCropRect, value.bitmapCropRect)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five fields as result = 31 * result + part, with booleans as 1 or 0 and a
        // null rectangle as 0, covering the same fields that equals compares.
        int result = 0;

        result = 31 * result + (shouldCropBitmap ? 1 : 0);
        result = 31 * result + (showDiscardDialog ? 1 : 0);
        result = 31 * result + (includedAspectRatios.hashCode());
        result = 31 * result + (overrideBackPressed ? 1 : 0);
        result = 31 * result + (bitmapCropRect == null ? 0 : bitmapCropRect.hashCode());

        return result;
    }

    @Override
    public String toString() {

        StringBuilder result = new StringBuilder("CropRequest(");
        result.append("shouldCropBitmap=");
        result.append(shouldCropBitmap);
        result.append(", ");

        result.append("showDiscardDialog=");
        result.append(showDiscardDialog);
        result.append(", ");

        result.append("includedAspectRatios=");
        result.append(includedAspectRatios);
        result.append(", ");

        result.append("overrideBackPressed=");
        result.append(overrideBackPressed);
        result.append(", ");

        result.append("bitmapCropRect=");
        result.append(bitmapCropRect);
        result.append(')');

        return result.toString();
    }

    public CropRequest() {
        this(false, false, null, false, null, 31);
    }

    /**
     * @param defaultParameter              Bit mask of the arguments that take their default value instead.
     */
    public CropRequest(
            boolean shouldCropBitmap,
            boolean showDiscardDialog,
            List includedAspectRatios,
            boolean overrideBackPressed,
            RectF bitmapCropRect,
            int defaultParameter) {
        // Each set bit of the mask replaces its argument: 1 forces cropping on, 2 and 8 force
        // their flags false, 4 selects every AspectRatio constant and 16 clears the rectangle.
        // With a mask of 6, the discard dialog is off and all ratios are included, while the other
        // three values are kept as passed.
        shouldCropBitmap = (defaultParameter & 1) != 0 ? true : shouldCropBitmap;
        showDiscardDialog = (defaultParameter & 2) != 0 ? false : showDiscardDialog;
        final List<AspectRatio> includedAspectRatios_ = (defaultParameter & 4) != 0 ? ArraysKt.toList(AspectRatio.values()) : includedAspectRatios;
        overrideBackPressed = (defaultParameter & 8) != 0 ? false : overrideBackPressed;
        bitmapCropRect = (defaultParameter & 16) != 0 ? null : bitmapCropRect;
        this.shouldCropBitmap = shouldCropBitmap;
        this.showDiscardDialog = showDiscardDialog;
        this.includedAspectRatios = includedAspectRatios_;
        this.overrideBackPressed = overrideBackPressed;
        this.bitmapCropRect = bitmapCropRect;
    }

    /**
     * Rebuilds a request by reading the parcel in writeToParcel's order: two flags stored as ints,
     * where any non-zero value is true, then the ratio count and that many names, then the
     * back-press flag, then the rectangle.
     */
    private static final class CropRequestCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            boolean shouldCropBitmap = parcel.readInt() != 0;
            boolean showDiscardDialog = parcel.readInt() != 0;
            int includedAspectRatiosCount = parcel.readInt();

            List<AspectRatio> includedAspectRatios = new ArrayList<>(includedAspectRatiosCount);

            int index = 0;

            while (index != includedAspectRatiosCount) {
                // Each name must match an AspectRatio constant, because valueOf throws on an
                // unknown one.
                AspectRatio aspectRatio = AspectRatio.valueOf(parcel.readString());

                includedAspectRatios.add(aspectRatio);

                index++;
            }

            boolean overrideBackPressed = parcel.readInt() != 0;
            // This class's class loader is used to resolve the RectF entry.
            RectF bitmapCropRect = (RectF) parcel.readParcelable(CropRequest.class.getClassLoader());

            CropRequest cropRequest = new CropRequest(
                shouldCropBitmap,
                showDiscardDialog,
                includedAspectRatios,
                overrideBackPressed,
                bitmapCropRect);

            return cropRequest;
        }

        @Override
        public Object[] newArray(int size) {
            return new CropRequest[size];
        }
    }

    /**
     * Android uses this to recreate requests from a parcel.
     */
    public static final Parcelable.Creator<CropRequest> CREATOR = new CropRequestCreator();
}
