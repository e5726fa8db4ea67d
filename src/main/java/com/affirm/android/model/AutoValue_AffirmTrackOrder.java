/*
 * Makes a track order Parcelable. The constructor forwards the twelve values to its superclass,
 * and writeToParcel writes them through the getters. CREATOR then reads them back with casts that
 * match each constructor parameter.
 */
package com.affirm.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written by hand in place of AutoValue's generated final AffirmTrackOrder: the Parcelable half (each value
 * written with Parcel.writeValue in constructor order, read back in the same order).
 */
final class AutoValue_AffirmTrackOrder extends $$AutoValue_AffirmTrackOrder {

  AutoValue_AffirmTrackOrder(
      String storeName,
      String orderId,
      String paymentMethod,
      String checkoutId,
      String coupon,
      Currency currency,
      Integer discount,
      Integer revenue,
      Integer shipping,
      String shippingMethod,
      Integer tax,
      Integer total) {
    super(storeName, orderId, paymentMethod, checkoutId, coupon, currency, discount, revenue, shipping, shippingMethod, tax, total);
  }

  public static final Parcelable.Creator<AutoValue_AffirmTrackOrder> CREATOR = new Parcelable.Creator<AutoValue_AffirmTrackOrder>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AffirmTrackOrder createFromParcel(Parcel in) {
      // The loader lets readValue resolve classes such as the Currency enum, which writeValue
      // stores as a Serializable; the strings and Integers are built-in parcel types.
      ClassLoader loader = AffirmTrackOrder.class.getClassLoader();
      // Each cast has to match what writeToParcel wrote at the same position. If the order drifts,
      // for example the sixth value is read while an Integer sits there, the Currency cast throws
      // ClassCastException.
      return new AutoValue_AffirmTrackOrder(
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (String) in.readValue(loader),
          (Currency) in.readValue(loader),
          (Integer) in.readValue(loader),
          (Integer) in.readValue(loader),
          (Integer) in.readValue(loader),
          (String) in.readValue(loader),
          (Integer) in.readValue(loader),
          (Integer) in.readValue(loader));
    }

    @Override
    public AutoValue_AffirmTrackOrder[] newArray(int size) {
      return new AutoValue_AffirmTrackOrder[size];
    }
  };

  /**
   * Null values are allowed: writeValue records a null tag and readValue returns null, so unset
   * amounts come back as null rather than zero.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getStoreName());
    dest.writeValue(getOrderId());
    dest.writeValue(getPaymentMethod());
    dest.writeValue(getCheckoutId());
    dest.writeValue(getCoupon());
    dest.writeValue(getCurrency());
    dest.writeValue(getDiscount());
    dest.writeValue(getRevenue());
    dest.writeValue(getShipping());
    dest.writeValue(getShippingMethod());
    dest.writeValue(getTax());
    dest.writeValue(getTotal());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
