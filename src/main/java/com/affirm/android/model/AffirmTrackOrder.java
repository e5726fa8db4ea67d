/*
 * Describes a placed order as twelve abstract getters with a matching abstract builder whose
 * setters return the builder for chaining. Ids and labels are strings, the currency is the
 * Currency enum and money values are boxed Integer amounts. AutoValue_AffirmTrackOrder parcels the
 * twelve values in the getter order declared here.
 */
package com.affirm.android.model;

import android.os.Parcelable;

/**
 * The order of a tracking event: store, ids, payment method and the amounts in cents.
 */
public abstract class AffirmTrackOrder implements Parcelable {

    public abstract String getStoreName();

    public abstract String getOrderId();

    public abstract String getPaymentMethod();

    public abstract String getCheckoutId();

    public abstract String getCoupon();

    /**
     * Currency declares only USD, so no other currency can be set.
     */
    public abstract Currency getCurrency();

    /**
     * Amounts are boxed Integer, so each can hold null, and unboxing a null into int throws
     * NullPointerException.
     */
    public abstract Integer getDiscount();

    public abstract Integer getRevenue();

    public abstract Integer getShipping();

    public abstract String getShippingMethod();

    public abstract Integer getTax();

    public abstract Integer getTotal();

    /**
     * Each setter returns the builder, so the twelve calls can chain before build().
     */
    public static abstract class AffirmTrackOrderBuilder {

        public abstract AffirmTrackOrderBuilder setStoreName(String storeName);

        public abstract AffirmTrackOrderBuilder setOrderId(String orderId);

        public abstract AffirmTrackOrderBuilder setPaymentMethod(String paymentMethod);

        public abstract AffirmTrackOrderBuilder setCheckoutId(String checkoutId);

        public abstract AffirmTrackOrderBuilder setCoupon(String coupon);

        public abstract AffirmTrackOrderBuilder setCurrency(Currency currency);

        public abstract AffirmTrackOrderBuilder setDiscount(Integer discount);

        public abstract AffirmTrackOrderBuilder setRevenue(Integer revenue);

        public abstract AffirmTrackOrderBuilder setShipping(Integer shipping);

        public abstract AffirmTrackOrderBuilder setShippingMethod(String shippingMethod);

        public abstract AffirmTrackOrderBuilder setTax(Integer tax);

        public abstract AffirmTrackOrderBuilder setTotal(Integer total);

        public abstract AffirmTrackOrder build();
    }
}
