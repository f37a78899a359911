/*
 * Parcelable value holding a camera request's settings: preview layout, camera facing and the Uri
 * to save to. writeToParcel stores the two enums by name and then the Uri, and CREATOR reads them
 * back in that same order. Both methods must therefore change together. equals and hashCode cover
 * all three fields.
 */
package com.elvalia.imagecameralib.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CameraRequest implements Parcelable {
    public final PreviewType previewType;

    public final CameraFacing cameraFacing;

    public final Uri saveUri;

    public static final Parcelable.Creator<CameraRequest> CREATOR = new Parcelable.Creator<CameraRequest>() {

        @Override
        public CameraRequest createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException if a written name no longer matches a
            // constant, so renaming a constant breaks reading parcels written under the old name.
            return new CameraRequest(PreviewType.valueOf(parcel.readString()), CameraFacing.valueOf(parcel.readString()), (Uri) parcel.readParcelable(CameraRequest.class.getClassLoader()));
        }

        @Override
        public CameraRequest[] newArray(int size) {
            return new CameraRequest[size];
        }
    };

    public CameraRequest(PreviewType previewType, CameraFacing cameraFacing, Uri uri) {
        this.previewType = previewType;
        this.cameraFacing = cameraFacing;
        this.saveUri = uri;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CameraRequest)) {
            return false;
        }
        CameraRequest cameraRequest = (CameraRequest) obj;
        // Enum constants are single instances, so identity comparison is enough; Objects.equals
        // below makes two null Uris equal.
        if(this.previewType != cameraRequest.previewType) {
            return false;
        }
        if(this.cameraFacing != cameraRequest.cameraFacing) {
            return false;
        }
        return Objects.equals(this.saveUri, cameraRequest.saveUri);
    }

    public int hashCode() {
        // Multiplies by 31 between fields; previewType and cameraFacing must be non-null here,
        // while a null saveUri adds 0.
        int hashCode = ((this.previewType.hashCode() * 31) + this.cameraFacing.hashCode()) * 31;
        Uri uri = this.saveUri;
        return hashCode + (uri == null ? 0 : uri.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CameraRequest(previewType=");
        sb.append(this.previewType);
        sb.append(", cameraFacing=");
        sb.append(this.cameraFacing);
        sb.append(", saveUri=");
        sb.append(this.saveUri);
        sb.append(')');
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Names rather than ordinals are written, so reordering the enum constants does not change
        // what is read back.
        parcel.writeString(this.previewType.name());
        parcel.writeString(this.cameraFacing.name());
        parcel.writeParcelable(this.saveUri, flags);
    }
}
