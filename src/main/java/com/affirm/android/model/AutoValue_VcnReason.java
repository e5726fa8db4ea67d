package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final VcnReason: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_VcnReason extends $AutoValue_VcnReason {

  AutoValue_VcnReason(
      String reason,
      String checkoutToken) {
    super(reason, checkoutToken);
  }

  public static final Parcelable.Creator<AutoValue_VcnReason> CREATOR = new Parcelable.Creator<AutoValue_VcnReason>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_VcnReason createFromParcel(Parcel in) {
      ClassLoader loader = VcnReason.class.getClassLoader();
      return new AutoValue_VcnReason(
          (String) in.readValue(loader),
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_VcnReason[] newArray(int size) {
      return new AutoValue_VcnReason[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(reason());
    dest.writeValue(checkoutToken());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
