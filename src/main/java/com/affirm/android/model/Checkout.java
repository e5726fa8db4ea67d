/*
 * Abstract Parcelable model of a checkout whose money values are Integer amounts produced by
 * Money2.toCents from BigDecimal inputs, with Gson key names set by annotations. Its builder
 * offers public BigDecimal overloads that convert before delegating to package-private Integer
 * setters. The billing and shipping setters also keep a private copy so build() can check them.
 * build() enforces a shipping value, drops a billing object whose parts are all null, then calls
 * autoBuild().
 */
package com.affirm.android.model;

import android.os.Parcelable;

import com.affirm.android.Money2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Contains all the information about a particular {@link Checkout} event,
 * including the {@link Discount}, {@link Shipping}, {@link Billing}
 * and {@link Item}.
 */
public abstract class Checkout implements Parcelable {

    /**
     * Returns a new builder for this class.
     */
    public static Checkout.Builder builder() {
        return new $$AutoValue_Checkout.Builder();
    }

    /**
     * Type adapter for Gson serialization and deserialization.
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<Checkout> typeAdapter(final Gson gson) {
        return new $AutoValue_Checkout.CheckoutTypeAdapter(gson);
    }

    @SerializedName("currency")
    public abstract Currency currency();

    public abstract Integer total();

    @SerializedName("financing_program")
    public abstract String financingProgram();

    public abstract Map<String, Discount> discounts();

    public abstract Map<String, Item> items();

    @SerializedName("metadata")
    public abstract Map<String, String> metadata();

    @SerializedName("order_id")
    public abstract String orderId();

    @SerializedName("shipping_amount")
    public abstract Integer shippingAmount();

    @SerializedName("tax_amount")
    public abstract Integer taxAmount();

    @SerializedName("billing")
    public abstract Billing billing();

    @SerializedName("shipping")
    public abstract Shipping shipping();

    public static abstract class Builder {

        private Shipping shipping;
        private Billing billing;
        /**
         * Starts true, and no method in this builder changes it, so build() always requires
         * shipping.
         */
        private boolean shippingRequired = true;

        public abstract Builder currency(Currency currency);

        abstract Builder total(Integer total);

        /**
         * The Integer overload is package-private, so outside callers must go through this
         * BigDecimal conversion.
         */
        public Builder total(BigDecimal total) {
            return total(Money2.toCents(total));
        }

        public abstract Builder financingProgram(String financingProgram);

        public abstract Builder discounts(Map<String, Discount> discounts);

        public abstract Builder items(Map<String, Item> items);

        public abstract Builder metadata(Map<String, String> metadata);

        public abstract Builder orderId(String orderId);

        abstract Builder shippingAmount(Integer shippingAmount);

        public Builder shippingAmount(BigDecimal shippingAmount) {
            return shippingAmount(Money2.toCents(shippingAmount));
        }

        abstract Builder taxAmount(Integer taxAmount);

        public Builder taxAmount(BigDecimal taxAmount) {
            return taxAmount(Money2.toCents(taxAmount));
        }

        abstract Builder setBilling(Billing billing);

        public Builder billing(Billing billing) {
            // Kept in a private copy because the abstract builder exposes no getter, and build()
            // needs the value to decide whether to drop it.
            this.billing = billing;
            return setBilling(billing);
        }

        abstract Builder setShipping(Shipping shipping);

        public Builder shipping(Shipping shipping) {
            // Recorded here for the shipping check in build(); calling setShipping directly would
            // bypass it and build() would throw.
            this.shipping = shipping;
            return setShipping(shipping);
        }

        abstract Checkout autoBuild();

        public Checkout build() {
            // Throws when shipping() was never called or was called with null.
            if (shippingRequired && shipping == null) {
                throw new NullPointerException("Null shipping");
            }
            // Set the billing to be null if all values are null
            Billing currentBilling = billing;
            // A Billing with address, name, phone number and email all null is cleared via
            // setBilling(null), so the built Checkout carries null billing instead of an empty
            // one.
            if (currentBilling != null && currentBilling.getAddress() == null && billing.getName() == null
                    && billing.getPhoneNumber() == null && billing.getEmail() == null) {
                setBilling(null);
            }
            // autoBuild runs last so the billing reset above takes effect.
            return autoBuild();
        }
    }
}
