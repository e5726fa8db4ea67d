/*
 * Makes an address Parcelable. The constructor hands the six strings to its superclass,
 * writeToParcel emits them through the getters, and CREATOR rebuilds an instance by reading them
 * back by position.
 */
package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final Address: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_Address extends $$AutoValue_Address {

  AutoValue_Address(
      String line1,
      String line2,
      String city,
      String state,
      String zipcode,
      String country) {
    super(line1, line2, city, state, zipcode, country);
  }

  /**
   * Android looks up this public static CREATOR field when unparcelling, so it has to keep that
   * name and those modifiers.
   */
  public static final Parcelable.Creator<AutoValue_Address> CREATOR = new Parcelable.Creator<AutoValue_Address>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Address createFromParcel(Parcel in) {
      // Reads are positional, so swapping two lines here or in writeToParcel would quietly give a
      // string to the wrong part without any exception.
      ClassLoader loader = Address.class.getClassLoader();
      return new AutoValue_Address(
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_Address[] newArray(int size) {
      return new AutoValue_Address[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null line2 is written as a null tag and comes back as null from readValue.
    dest.writeValue(getLine1());
    dest.writeValue(getLine2());
    dest.writeValue(getCity());
    dest.writeValue(getState());
    dest.writeValue(getZipcode());
    dest.writeValue(getCountry());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
