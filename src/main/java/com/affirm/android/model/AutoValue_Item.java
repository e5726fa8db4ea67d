/*
 * Makes an item Parcelable. Six values, four strings and two Integers, go through the constructor
 * to the superclass. writeToParcel writes them via the accessors, and CREATOR reads them back in
 * the same order.
 */
package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final Item: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_Item extends $AutoValue_Item {

  AutoValue_Item(
      String displayName,
      String sku,
      Integer unitPrice,
      Integer quantity,
      String itemUrl,
      String itemImageUrl) {
    super(displayName, sku, unitPrice, quantity, itemUrl, itemImageUrl);
  }

  public static final Parcelable.Creator<AutoValue_Item> CREATOR = new Parcelable.Creator<AutoValue_Item>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Item createFromParcel(Parcel in) {
      // The loader is passed to each readValue call; every value here is a String or an Integer.
      ClassLoader loader = Item.class.getClassLoader();
      // The casts are String, String, Integer, Integer, String, String. These have to line up with
      // the writes, or an Integer read lands on text and throws ClassCastException.
      return new AutoValue_Item(
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (Integer) in.readValue(loader),
          (Integer) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_Item[] newArray(int size) {
      return new AutoValue_Item[size];
    }
  };

  /**
   * A null unit price or quantity is written as a null tag and reads back as null, not zero.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(displayName());
    dest.writeValue(sku());
    dest.writeValue(unitPrice());
    dest.writeValue(quantity());
    dest.writeValue(itemUrl());
    dest.writeValue(itemImageUrl());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
