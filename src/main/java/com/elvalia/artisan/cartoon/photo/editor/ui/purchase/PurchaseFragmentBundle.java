/*
 * Carries the purchase screen's arguments across an Android Parcel: a nullable launch origin and a
 * nullable event-name string. writeToParcel and the nested creator must agree on order: first a
 * presence flag, then the origin's constant name only when the flag is 1, then the string. The
 * shorter constructors all delegate to the two-argument one.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Purchase fragment arguments class
 * */
public final class PurchaseFragmentBundle implements Parcelable {

  @Nullable public final PurchaseLaunchOrigin purchaseLaunchOrigin;
  /**
   * Not final, unlike the origin, so changing it after construction changes the results of equals
   * and hashCode.
   */
  @Nullable public String extraLaunchInfoForEventName;

  public PurchaseFragmentBundle(
      @Nullable PurchaseLaunchOrigin purchaseLaunchOrigin,
      @Nullable String extraLaunchInfoForEventName
  ) {
    this.purchaseLaunchOrigin = purchaseLaunchOrigin;
    this.extraLaunchInfoForEventName = extraLaunchInfoForEventName;
  }

  /** Bit 0 of the mask selects a null origin; the extra launch info is always null. */
  public PurchaseFragmentBundle(
      @Nullable PurchaseLaunchOrigin purchaseLaunchOrigin,
      @Nullable String extraLaunchInfoForEventName,
      int defaultsMask
  ) {
    // Example: mask 1 or 3 yields a null origin, mask 0 or 2 keeps the given origin; the passed
    // string is dropped in every case.
    this((defaultsMask & 1) != 0 ? null : purchaseLaunchOrigin, null);
  }

  public PurchaseFragmentBundle(@Nullable PurchaseLaunchOrigin purchaseLaunchOrigin) {
    this(purchaseLaunchOrigin, null);
  }

  public PurchaseFragmentBundle() {
    this(null, null);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out , "out");
    // The int flag lets a null origin be told apart on reading. The origin is stored by constant
    // name, so valueOf must later find a constant with that exact name, or it throws
    // IllegalArgumentException.
    if ( purchaseLaunchOrigin == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeString(purchaseLaunchOrigin.name());
    }

    out.writeString(extraLaunchInfoForEventName);
  }

  static final class PurchaseFragmentBundleCreator implements Parcelable.Creator {

    @Override public PurchaseFragmentBundle createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel,"parcel");
      return new PurchaseFragmentBundle(
          parcel.readInt() == 0 ? null : PurchaseLaunchOrigin.valueOf(parcel.readString()),
          parcel.readString());
    }

    @Override public Object[] newArray(int size) {
      return new PurchaseFragmentBundle[size];
    }
  }

  public static final Parcelable.Creator<PurchaseFragmentBundle> CREATOR =
      new PurchaseFragmentBundleCreator();

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PurchaseFragmentBundle)) return false;
    PurchaseFragmentBundle that = (PurchaseFragmentBundle) o;

    // Reference comparison is enough because each enum constant exists as a single instance.
    if (purchaseLaunchOrigin != that.purchaseLaunchOrigin) return false;
    if (!Intrinsics.areEqual(extraLaunchInfoForEventName, that.extraLaunchInfoForEventName))
      return false;

    return true;
  }

  @Override public int hashCode() {
    int purchaseLaunchOriginHash = (purchaseLaunchOrigin == null) ? 0 : purchaseLaunchOrigin.hashCode();
    int extraLaunchInfoForEventNameHash = (extraLaunchInfoForEventName == null) ? 0 : extraLaunchInfoForEventName.hashCode();

    return (purchaseLaunchOriginHash * 31) + extraLaunchInfoForEventNameHash;
  }

  @Override
  public String toString() {
    return "PurchaseFragmentBundle(purchaseLaunchOrigin=" + purchaseLaunchOrigin
        + ", extraLaunchInfoForEventName="
        + extraLaunchInfoForEventName
        + ")";
  }
}
