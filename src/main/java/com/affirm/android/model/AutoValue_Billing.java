package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final Billing: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_Billing extends $$AutoValue_Billing {

  AutoValue_Billing(
      AbstractAddress address,
      Name name,
      String phoneNumber,
      String email) {
    super(address, name, phoneNumber, email);
  }

  public static final Parcelable.Creator<AutoValue_Billing> CREATOR = new Parcelable.Creator<AutoValue_Billing>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Billing createFromParcel(Parcel in) {
      ClassLoader loader = Billing.class.getClassLoader();
      return new AutoValue_Billing(
          (AbstractAddress) in.readValue(loader),
          (Name) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_Billing[] newArray(int size) {
      return new AutoValue_Billing[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getAddress());
    dest.writeValue(getName());
    dest.writeValue(getPhoneNumber());
    dest.writeValue(getEmail());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
