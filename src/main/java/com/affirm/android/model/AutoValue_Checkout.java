/*
 * Makes a checkout Parcelable. Eleven values reach the superclass through the constructor, and
 * writeToParcel writes each accessor result. CREATOR reads them back by position, casting maps,
 * nested objects, the Currency enum and Integer amounts.
 */
package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

/**
 * Written by hand in place of AutoValue's generated final Checkout: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_Checkout extends $AutoValue_Checkout {

  AutoValue_Checkout(
      String orderId,
      Map<String, Item> items,
      Map<String, Discount> discounts,
      Currency currency,
      Shipping shipping,
      Billing billing,
      Integer shippingAmount,
      Integer taxAmount,
      Integer total,
      Map<String, String> metadata,
      String financingProgram) {
    super(orderId, items, discounts, currency, shipping, billing, shippingAmount, taxAmount, total, metadata, financingProgram);
  }

  public static final Parcelable.Creator<AutoValue_Checkout> CREATOR = new Parcelable.Creator<AutoValue_Checkout>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Checkout createFromParcel(Parcel in) {
      // The loader lets readValue resolve the classes of nested values, such as Billing and the
      // entries of the item and discount maps.
      ClassLoader loader = Checkout.class.getClassLoader();
      // The map casts are unchecked, which is why the warning is suppressed. readValue returns a
      // HashMap whose entry types are not verified, so a wrong entry type shows up only when an
      // entry is used.
      return new AutoValue_Checkout(
          (String) in.readValue(loader),
          (Map<String, Item>) in.readValue(loader),
          (Map<String, Discount>) in.readValue(loader),
          (Currency) in.readValue(loader),
          (Shipping) in.readValue(loader),
          (Billing) in.readValue(loader),
          (Integer) in.readValue(loader),
          (Integer) in.readValue(loader),
          (Integer) in.readValue(loader),
          (Map<String, String>) in.readValue(loader),
          (String) in.readValue(loader));
    }

    @Override
    public AutoValue_Checkout[] newArray(int size) {
      return new AutoValue_Checkout[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(orderId());
    // writeValue parcels a Map by writing each key and each value with writeValue, so every Item
    // and Discount entry is parcelled along with it.
    dest.writeValue(items());
    dest.writeValue(discounts());
    dest.writeValue(currency());
    dest.writeValue(shipping());
    dest.writeValue(billing());
    // The three amounts are boxed Integer; a null is written as a null tag and reads back as null.
    dest.writeValue(shippingAmount());
    dest.writeValue(taxAmount());
    dest.writeValue(total());
    dest.writeValue(metadata());
    dest.writeValue(financingProgram());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
