/*
 * Makes card details Parcelable. The seven strings pass through the constructor to its superclass,
 * writeToParcel writes them via the CardDetails accessors, and CREATOR reads seven strings back in
 * the same positions.
 */
package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final CardDetails: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_CardDetails extends $AutoValue_CardDetails {

  AutoValue_CardDetails(
      String cardholderName,
      String checkoutToken,
      String cvv,
      String expiration,
      String number,
      String callbackId,
      String id) {
    super(cardholderName, checkoutToken, cvv, expiration, number, callbackId, id);
  }

  public static final Parcelable.Creator<AutoValue_CardDetails> CREATOR = new Parcelable.Creator<AutoValue_CardDetails>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CardDetails createFromParcel(Parcel in) {
      ClassLoader loader = CardDetails.class.getClassLoader();
      // Because all seven values are strings, a swapped pair of reads would not throw; it would
      // quietly put, say, the cvv into the expiration slot.
      return new AutoValue_CardDetails(
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_CardDetails[] newArray(int size) {
      return new AutoValue_CardDetails[size];
    }
  };

  /**
   * Values are written as the accessors return them; a null accessor is recorded as null and reads
   * back as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(cardholderName());
    dest.writeValue(checkoutToken());
    dest.writeValue(cvv());
    dest.writeValue(expiration());
    dest.writeValue(number());
    dest.writeValue(callbackId());
    dest.writeValue(id());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
