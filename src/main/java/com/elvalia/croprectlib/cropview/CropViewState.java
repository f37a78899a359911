/*
 * Saves and restores a crop view's transform matrix, crop rectangle, aspect ratio and aspect mode
 * during view state saving, writing them after the parent state and reading them back in the same
 * order. The parcel constructor must read the fields exactly as writeToParcel writes them: nine
 * matrix floats, then the rectangle, then the ratio name, then the mode name.
 */
package com.elvalia.croprectlib.cropview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio;

/**
 * Class that retains crop view state.
 */
public final class CropViewState extends View.BaseSavedState {
    public static final Parcelable.Creator<CropViewState> CREATOR = new Parcelable.Creator<CropViewState>() {
        public CropViewState createFromParcel(Parcel source) {
            return new CropViewState(source);
        }

        public CropViewState[] newArray(int size) {
            return new CropViewState[size];
        }
    };

    /**
     * Scratch buffer for the nine matrix entries, filled from the matrix before writing and copied
     * into the matrix after reading.
     */
    public final float[] matrixValues = new float[9];
    public Matrix matrix = new Matrix();
    public RectF cropRect = new RectF();
    public AspectRatio aspectRatio = AspectRatio.ASPECT_FREE;
    public AspectMode aspectMode = AspectMode.FREE;

    public CropViewState(Parcel parcel) {
        super(parcel);

        parcel.readFloatArray(matrixValues);
        matrix.setValues(matrixValues);
        cropRect.readFromParcel(parcel);

        String aspectRatioName = parcel.readString();
        // A missing name falls back to the free ratio, while an unknown name makes valueOf throw.
        if (aspectRatioName == null) {
            aspectRatioName = "ASPECT_FREE";
        }

        aspectRatio = AspectRatio.valueOf(aspectRatioName);

        String aspectModeName = parcel.readString();
        if (aspectModeName == null) {
            aspectModeName = "FREE";
        }

        aspectMode = AspectMode.valueOf(aspectModeName);
    }

    public CropViewState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        matrix.getValues(matrixValues);

        out.writeFloatArray(matrixValues);
        cropRect.writeToParcel(out, flags);
        out.writeString(aspectRatio.name());
        out.writeString(aspectMode.name());
    }
}
