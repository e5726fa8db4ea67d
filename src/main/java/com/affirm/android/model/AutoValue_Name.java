package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final Name: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_Name extends $AutoValue_Name {

  AutoValue_Name(
      String value) {
    super(value);
  }

  public static final Parcelable.Creator<AutoValue_Name> CREATOR = new Parcelable.Creator<AutoValue_Name>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Name createFromParcel(Parcel in) {
      ClassLoader loader = Name.class.getClassLoader();
      return new AutoValue_Name(
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_Name[] newArray(int size) {
      return new AutoValue_Name[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(value());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
