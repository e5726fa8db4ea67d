/*
 * Makes a track product Parcelable. The eight values pass through the constructor to the
 * superclass, writeToParcel writes them through the getters, and CREATOR reads them back in the
 * same positions.
 */
package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final AffirmTrackProduct: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_AffirmTrackProduct extends $$AutoValue_AffirmTrackProduct {

  AutoValue_AffirmTrackProduct(
      String productId,
      String brand,
      String category,
      String coupon,
      String name,
      Integer price,
      Integer quantity,
      String variant) {
    super(productId, brand, category, coupon, name, price, quantity, variant);
  }

  public static final Parcelable.Creator<AutoValue_AffirmTrackProduct> CREATOR = new Parcelable.Creator<AutoValue_AffirmTrackProduct>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AffirmTrackProduct createFromParcel(Parcel in) {
      // The loader is handed to each readValue call; all eight values here are strings or
      // Integers.
      ClassLoader loader = AffirmTrackProduct.class.getClassLoader();
      // The eight reads are five String, then two Integer, then one String, mirroring the writes
      // in writeToParcel. Reordering either side makes a cast throw or moves text into the wrong
      // field.
      return new AutoValue_AffirmTrackProduct(
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (Integer) in.readValue(loader),
          (Integer) in.readValue(loader),
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_AffirmTrackProduct[] newArray(int size) {
      return new AutoValue_AffirmTrackProduct[size];
    }
  };

  /**
   * Getters that return null are written as null tags, so a product without a price or variant
   * comes back with null in that slot.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getProductId());
    dest.writeValue(getBrand());
    dest.writeValue(getCategory());
    dest.writeValue(getCoupon());
    dest.writeValue(getName());
    dest.writeValue(getPrice());
    dest.writeValue(getQuantity());
    dest.writeValue(getVariant());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
