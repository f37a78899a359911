/*
 * Holds a file path, a FeedDeeplink and a pro-style flag in final fields, and can cross process or
 * component boundaries as a Parcelable. writeToParcel and the static CREATOR must keep the same
 * field order (string, then deeplink, then int flag) so that a written bundle is rebuilt intact.
 * copy builds a new instance by mixing fields taken from an existing bundle with values from the
 * caller. equals, hashCode and toString each cover all three fields.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedDeeplink;

import java.util.Objects;

public final class EditFragmentBundle implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds bundles from a Parcel.
     */
    public static final Parcelable.Creator<EditFragmentBundle> CREATOR;

    public final String filePath;

    static {
        final class ParcelCreator implements Parcelable.Creator<EditFragmentBundle> {

            @Override
            public EditFragmentBundle createFromParcel(Parcel parcel) {
                // Reads in exactly the order writeToParcel writes: the path string, then the
                // deeplink's own data through its CREATOR, then an int in which any nonzero value
                // means true.
                return new EditFragmentBundle(
                    parcel.readString(),
                    FeedDeeplink.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                );
            }

            @Override
            public EditFragmentBundle[] newArray(int size) {
                return new EditFragmentBundle[size];
            }

        }

        CREATOR = new ParcelCreator();
    }

    public final FeedDeeplink feedDeeplink;

    public final boolean proStyleRequestAllowed;

    public EditFragmentBundle(String filePath, FeedDeeplink feedDeeplink, boolean proStyleRequestAllowed) {
        this.filePath = filePath;
        this.feedDeeplink = feedDeeplink;
        this.proStyleRequestAllowed = proStyleRequestAllowed;
    }

    /*
     * Bits of mask select which fields are taken from the given bundle:
     * 1 = filePath, 2 = feedDeeplink, 4 = proStyleRequestAllowed.
     */
    public static EditFragmentBundle copy(EditFragmentBundle editFragmentBundle,
                                          String filePath, FeedDeeplink feedDeeplink, boolean proStyleRequestAllowed, int mask) {

        // Example: mask 5 (1 + 4) takes filePath and proStyleRequestAllowed from the given bundle
        // and uses the feedDeeplink argument, while mask 0 ignores every value of the bundle.
        if ((mask & 1) != 0) {
            filePath = editFragmentBundle.filePath;
        }

        if ((mask & 2) != 0) {
            feedDeeplink = editFragmentBundle.feedDeeplink;
        }

        if ((mask & 4) != 0) {
            proStyleRequestAllowed = editFragmentBundle.proStyleRequestAllowed;
        }

        Objects.requireNonNull(editFragmentBundle);
        return new EditFragmentBundle(filePath, feedDeeplink, proStyleRequestAllowed);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are flattened into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof EditFragmentBundle)) {
            return false;
        }

        EditFragmentBundle editFragmentBundle = (EditFragmentBundle) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // filePath matches only another null.
        if (!Intrinsics.areEqual(this.filePath, editFragmentBundle.filePath)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.feedDeeplink, editFragmentBundle.feedDeeplink)) {
            return false;
        }

        if (this.proStyleRequestAllowed != editFragmentBundle.proStyleRequestAllowed) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String path = this.filePath;
        int allowedHash = 0;
        // Fields are combined 31-based in declaration order, with a null path counting as 0 and
        // the flag as 1 or 0. For example, a null path, deeplink hash 7 and flag true give (7 + 0)
        // * 31 + 1 = 218.
        int hashCode = (path == null ? 0 : path.hashCode()) * 31;
        int combinedHash = (this.feedDeeplink.hashCode() + hashCode) * 31;
        boolean allowed = this.proStyleRequestAllowed;
        if (allowed) {
            allowedHash = 1;
        }

        return combinedHash + allowedHash;
    }

    @Override
    public String toString() {
        // Produces text such as EditFragmentBundle(filePath=null, feedDeeplink=...,
        // proStyleRequestAllowed=false).
        StringBuilder builder = new StringBuilder("EditFragmentBundle(filePath=");
        builder.append((Object) this.filePath);
        builder.append(", feedDeeplink=");
        builder.append(this.feedDeeplink);
        builder.append(", proStyleRequestAllowed=");
        builder.append(this.proStyleRequestAllowed);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match createFromParcel. The deeplink writes its own fields inline rather
        // than as a nested Parcelable, and the flag is stored as 1 or 0.
        parcel.writeString(this.filePath);
        this.feedDeeplink.writeToParcel(parcel, flags);
        parcel.writeInt(this.proStyleRequestAllowed ? 1 : 0);
    }
}
