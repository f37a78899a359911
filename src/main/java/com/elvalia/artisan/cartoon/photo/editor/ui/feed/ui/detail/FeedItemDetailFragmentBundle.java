/*
 * Packs a required FeedItem and a nullable title into one Parcelable value whose equality covers
 * both fields. writeToParcel writes the item and then the title, and CREATOR reads them back in
 * that same order, so the two sides must change together.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedItem;

public final class FeedItemDetailFragmentBundle implements Parcelable {
    public static final Parcelable.Creator<FeedItemDetailFragmentBundle> CREATOR;
    public final FeedItem feedItem;
    public final String title;

    static {
        class BundleCreator implements Parcelable.Creator<FeedItemDetailFragmentBundle> {
            @Override
            public FeedItemDetailFragmentBundle createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the item first through FeedItem's own creator and then the title, matching
                // the order in writeToParcel; reordering either side would misread the parcel.
                return new FeedItemDetailFragmentBundle(FeedItem.CREATOR.createFromParcel(parcel), parcel.readString());
            }

            @Override
            public FeedItemDetailFragmentBundle[] newArray(int i) {
                return new FeedItemDetailFragmentBundle[i];
            }
        }
        CREATOR = new BundleCreator();
    }

    /**
     * Only feedItem is checked for null; a null title is accepted and carried through parcelling,
     * equality and hashing.
     */
    public FeedItemDetailFragmentBundle(FeedItem feedItem, String str) {
        Intrinsics.checkNotNullParameter(feedItem, "feedItem");
        this.feedItem = feedItem;
        this.title = str;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedItemDetailFragmentBundle)) {
            return false;
        }
        FeedItemDetailFragmentBundle feedItemDetailFragmentBundle = (FeedItemDetailFragmentBundle) obj;
        if (!Intrinsics.areEqual(this.feedItem, feedItemDetailFragmentBundle.feedItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, feedItemDetailFragmentBundle.title);
    }

    public int hashCode() {
        // Hash is 31 times the item hash plus the title hash, with a null title counting as 0, so
        // equal bundles hash equally.
        int hashCode = this.feedItem.hashCode() * 31;
        String str = this.title;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FeedItemDetailFragmentBundle(feedItem=");
        builder.append(this.feedItem);
        builder.append(", title=");
        builder.append((Object) this.title);
        builder.append(')');
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The item writes its fields inline with no length or marker, so the title string must
        // come directly after it.
        this.feedItem.writeToParcel(parcel, i);
        parcel.writeString(this.title);
    }
}
