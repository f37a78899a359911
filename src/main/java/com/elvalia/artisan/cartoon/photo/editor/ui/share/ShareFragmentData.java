/*
 * Moves the share screen's arguments through an Android Parcel: three nullable strings, a progress
 * int, a crop flag and two nullable boxed dimensions. writeToParcel fixes a field order that the
 * nested creator reads back in the same sequence, so adding or reordering a field means changing
 * both together. equals and hashCode compare every field by value, nulls included.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.share;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * ShareFragment arguments
 * */
public final class ShareFragmentData implements Parcelable {

  public ShareFragmentData(
      @Nullable String editedCartoonPath,
      @Nullable String categoryId,
      @Nullable String itemId,
      int seekBarProgress,
      boolean isPhotoCropped,
      @Nullable Integer width,
      @Nullable Integer height
  ) {
    this.editedCartoonPath = editedCartoonPath;
    this.categoryId = categoryId;
    this.itemId = itemId;
    this.seekBarProgress = seekBarProgress;
    this.isPhotoCropped = isPhotoCropped;
    this.width = width;
    this.height = height;
  }

  public final String editedCartoonPath;
  public final String categoryId;
  public final String itemId;
  public final int seekBarProgress;
  public final boolean isPhotoCropped;
  public final Integer width;
  public final Integer height;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out , "out");
    out.writeString(editedCartoonPath);
    out.writeString(categoryId);
    out.writeString(itemId);
    out.writeInt(seekBarProgress);
    // The boolean goes out as 1 or 0, and the reader treats any nonzero int as true.
    out.writeInt(isPhotoCropped ? 1 : 0);
    // Each nullable Integer is written as a presence flag, followed by its value only when
    // present. A width of 1080 gives the ints 1 then 1080, while a null width gives a single 0;
    // unboxing happens only past the null check.
    if ( width == null ) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(width);
    }
    if ( height == null ) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(height);
    }
  }

  static final class ShareFragmentDataCreator implements Parcelable.Creator {
    @Override public ShareFragmentData createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel , "parcel");
      // Arguments are evaluated left to right, so each dimension's flag is read just before its
      // optional value, mirroring the write order. With the example above, the reader takes 1 and
      // then 1080 before reading the height flag.
      return new ShareFragmentData(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readInt() != 0,
          parcel.readInt() == 0 ? null : parcel.readInt(),
          parcel.readInt() == 0 ? null : parcel.readInt()
      );
    }

    @Override public Object[] newArray(int size) {
      return new ShareFragmentData[size];
    }
  }

  public static final Parcelable.Creator<ShareFragmentData> CREATOR =
      new ShareFragmentDataCreator();

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ShareFragmentData)) return false;
    ShareFragmentData that = (ShareFragmentData) obj;

    if (!Intrinsics.areEqual(editedCartoonPath, that.editedCartoonPath)) return false;
    if (!Intrinsics.areEqual(categoryId, that.categoryId)) return false;
    if (!Intrinsics.areEqual(itemId, that.itemId)) return false;
    if (seekBarProgress != that.seekBarProgress) return false;
    if (isPhotoCropped != that.isPhotoCropped) return false;
    // Boxed dimensions go through a null-safe equals rather than ==, so equal Integer values
    // outside the small cached range still match.
    if (!Intrinsics.areEqual(width, that.width)) return false;
    if (!Intrinsics.areEqual(height, that.height)) return false;

    return true;
  }

  @Override public int hashCode() {
    // Fields are folded in declaration order with the factor 31, with nulls counting as 0 and the
    // flag as 1 or 0. Null strings, progress 0, false and null dimensions hash to 0.
    int result = (editedCartoonPath == null ? 0 : editedCartoonPath.hashCode());
    result = 31 * result + (categoryId == null ? 0 : categoryId.hashCode());
    result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
    result = 31 * result + seekBarProgress;
    result = 31 * result + (isPhotoCropped ? 1 : 0);
    result = 31 * result + (width == null ? 0 : width.hashCode());
    result = 31 * result + (height == null ? 0 : height.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ShareFragmentData(editedCartoonPath="
        + editedCartoonPath
        + ", categoryId="
        + categoryId
        + ", itemId="
        + itemId
        + ", seekBarProgress="
        + seekBarProgress
        + ", isPhotoCropped="
        + isPhotoCropped
        + ", width="
        + width
        + ", height="
        + height
        + ")";
  }
}
