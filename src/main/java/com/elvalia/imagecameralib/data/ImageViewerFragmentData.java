/*
 * Parcelable value carrying an orientation int, the path of an image file and a save Uri.
 * writeToParcel writes the int, then the string, then the Uri, and CREATOR reads them in exactly
 * that order. Any new field must be added at the same position in both methods. equals compares
 * all three fields, and hashCode combines them with a multiplier of 31.
 */
package com.elvalia.imagecameralib.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ImageViewerFragmentData implements Parcelable {
    public final int orientation;

    public final String filePath;

    public final Uri saveUri;

    public static final Parcelable.Creator<ImageViewerFragmentData> CREATOR = new Parcelable.Creator<ImageViewerFragmentData>() {
        
        @Override
        public ImageViewerFragmentData createFromParcel(Parcel parcel) {
            // The Uri is read with this class's class loader so the Parcelable Uri type can be
            // resolved when unparcelling.
            return new ImageViewerFragmentData(parcel.readInt(), parcel.readString(), (Uri) parcel.readParcelable(ImageViewerFragmentData.class.getClassLoader()));
        }

        @Override
        public ImageViewerFragmentData[] newArray(int size) {
            return new ImageViewerFragmentData[size];
        }
    };

    public ImageViewerFragmentData(int orientation, String filePath, Uri saveUri) {
        this.orientation = orientation;
        this.filePath = filePath;
        this.saveUri = saveUri;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageViewerFragmentData)) {
            return false;
        }
        ImageViewerFragmentData imageViewerFragmentData = (ImageViewerFragmentData) obj;
        if (this.orientation != imageViewerFragmentData.orientation) {
            return false;
        }
        // Objects.equals lets two null paths, or two null Uris below, compare equal.
        if (!Objects.equals(this.filePath, imageViewerFragmentData.filePath)) {
            return false;
        }
        return Objects.equals(this.saveUri, imageViewerFragmentData.saveUri);
    }

    public int hashCode() {
        // Example: orientation 90 and a path hash h give (90 × 31 + h) × 31 before the Uri hash is
        // added; filePath must be non-null here, and a null saveUri adds 0.
        int hash = (this.orientation * 31 + this.filePath.hashCode()) * 31;
        Uri uri = this.saveUri;
        return hash + (uri == null ? 0 : uri.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ImageViewerFragmentData(orientation=");
        sb.append(this.orientation);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", saveUri=");
        sb.append(this.saveUri);
        sb.append(')');
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.orientation);
        parcel.writeString(this.filePath);
        parcel.writeParcelable(this.saveUri, flags);
    }
}
