package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final Discount: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_Discount extends $AutoValue_Discount {

  AutoValue_Discount(
      String displayName,
      Integer discountAmount) {
    super(displayName, discountAmount);
  }

  public static final Parcelable.Creator<AutoValue_Discount> CREATOR = new Parcelable.Creator<AutoValue_Discount>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Discount createFromParcel(Parcel in) {
      ClassLoader loader = Discount.class.getClassLoader();
      return new AutoValue_Discount(
          (String) in.readValue(loader),
          (Integer) in.readValue(loader));
    }

    @Override
    public AutoValue_Discount[] newArray(int size) {
      return new AutoValue_Discount[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(displayName());
    dest.writeValue(discountAmount());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
