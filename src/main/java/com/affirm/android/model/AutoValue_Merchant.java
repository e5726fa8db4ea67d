/*
 * Makes merchant settings Parcelable. Seven values, mostly strings plus a Boolean flag and an
 * Integer, go through the constructor to the superclass. writeToParcel writes seven accessor
 * results, and CREATOR reads seven values back by position.
 */
package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final Merchant: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_Merchant extends $AutoValue_Merchant {

  AutoValue_Merchant(
      String publicApiKey,
      String userConfirmationUrl,
      String userCancelUrl,
      String name,
      Boolean useVcn,
      String caas,
      Integer cardAuthWindow) {
    super(publicApiKey, userConfirmationUrl, userCancelUrl, name, useVcn, caas, cardAuthWindow);
  }

  public static final Parcelable.Creator<AutoValue_Merchant> CREATOR = new Parcelable.Creator<AutoValue_Merchant>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Merchant createFromParcel(Parcel in) {
      // The loader is passed to each readValue call; every value here is a String, Boolean or
      // Integer.
      ClassLoader loader = Merchant.class.getClassLoader();
      // The fifth read is cast to Boolean and the seventh to Integer. Both come back as null if
      // null was written, so callers unboxing them must handle null.
      return new AutoValue_Merchant(
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (Boolean) in.readValue(loader),
          (String) in.readValue(loader),
          (Integer) in.readValue(loader));
    }

    @Override
    public AutoValue_Merchant[] newArray(int size) {
      return new AutoValue_Merchant[size];
    }
  };

  /**
   * The write count and order have to stay in step with the seven reads in CREATOR, or later
   * values shift into the wrong parameters.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(publicApiKey());
    dest.writeValue(userConfirmationUrl());
    dest.writeValue(userCancelUrl());
    dest.writeValue(name());
    dest.writeValue(useVcn());
    dest.writeValue(platform());
    dest.writeValue(cardAuthWindow());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
