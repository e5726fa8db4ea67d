package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final Shipping: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_Shipping extends $AutoValue_Shipping {

  AutoValue_Shipping(
      Name name,
      AbstractAddress address,
      String email,
      String phoneNumber) {
    super(name, address, email, phoneNumber);
  }

  public static final Parcelable.Creator<AutoValue_Shipping> CREATOR = new Parcelable.Creator<AutoValue_Shipping>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Shipping createFromParcel(Parcel in) {
      ClassLoader loader = Shipping.class.getClassLoader();
      return new AutoValue_Shipping(
          (Name) in.readValue(loader),
          (AbstractAddress) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_Shipping[] newArray(int size) {
      return new AutoValue_Shipping[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name());
    dest.writeValue(address());
    dest.writeValue(email());
    dest.writeValue(phoneNumber());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
