/*
 * Describes an app update dialog by an update type, two int values and an optional int, and passes
 * it through a Parcel. The type travels as its ordinal and the optional value as a tagged value,
 * so a null survives the round trip. The creator reverses both steps, reading in writeToParcel's
 * order.
 */
package com.elvalia.dialogslib.updateapp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UpdateAppDialogConfig implements Parcelable {

    public final UpdateType updateType;
    public final int appIconRes;
    public final int appNameRes;
    /**
     * Boxed so that it may be null; equals, hashCode and the parcel code all allow for that.
     */
    public final Integer descriptionRes;

    public UpdateAppDialogConfig(
            UpdateType updateType,
            int appIconRes,
            int appNameRes,
            Integer descriptionRes
    ) {
        super();

        this.updateType = updateType;
        this.appIconRes = appIconRes;
        this.appNameRes = appNameRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stores the constant's position, so the creator depends on UpdateType keeping its order;
        // with the current order, NICE_TO_UPDATE is written as 2.
        parcel.writeInt(updateType.ordinal());
        parcel.writeInt(appIconRes);
        parcel.writeInt(appNameRes);
        parcel.writeValue(descriptionRes);
    }

    public boolean equals(Object object) {
        if(this != object) {
            if(!(object instanceof UpdateAppDialogConfig)) {
                return false;
            }

            UpdateAppDialogConfig other = (UpdateAppDialogConfig)object;
            if(this.updateType != other.updateType) {
                return false;
            }

            if(this.appIconRes != other.appIconRes) {
                return false;
            }

            if(this.appNameRes != other.appNameRes) {
                return false;
            }

            if(!Objects.equals(this.descriptionRes, other.descriptionRes)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // A null optional value adds 0 to the combined hash.
        return ((this.updateType.hashCode() * 31 + this.appIconRes) * 31 + this.appNameRes) * 31 + (this.descriptionRes == null?0:this.descriptionRes.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateAppDialogConfig(updateType=");
        builder.append(this.updateType);
        builder.append(", appIconRes=");
        builder.append(this.appIconRes);
        builder.append(", appNameRes=");
        builder.append(this.appNameRes);
        builder.append(", descriptionRes=");
        builder.append(this.descriptionRes);
        builder.append(')');
        return builder.toString();
    }


    public static final class UpdateAppDialogConfigCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Object descriptionId;

            // Reads the type by indexing values() with the stored ordinal, then the two ints, then
            // the tagged value. Anything other than an Integer, including a written null, becomes
            // null.
            return new UpdateAppDialogConfig(
                UpdateType.values()[parcel.readInt()],
                parcel.readInt(),
                parcel.readInt(),
                (descriptionId = parcel.readValue(int.class.getClassLoader())) instanceof Integer ? (Integer) descriptionId : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new UpdateAppDialogConfig[size];
        }
    }

    /**
     * Android picks this up through the CREATOR name when it reads the config from a parcel.
     */
    public final static UpdateAppDialogConfigCreator CREATOR = new UpdateAppDialogConfigCreator();
}
