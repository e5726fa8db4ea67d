/*
 * Abstract Parcelable shipping record made of a Name, an AbstractAddress, an email and a phone
 * number, built through an abstract builder; Checkout.Builder.build() rejects a checkout without
 * one.
 */
package com.affirm.android.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Contains all the information about a {@link Shipping}.
 */
public abstract class Shipping implements Parcelable {

    /**
     * Returns a new builder for this class.
     */
    public static Builder builder() {
        return new $$AutoValue_Shipping.Builder();
    }

    /**
     * Type adapter for Gson serialization and deserialization.
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<Shipping> typeAdapter(final Gson gson) {
        return new $AutoValue_Shipping.ShippingTypeAdapter(gson);
    }

    public abstract Name name();

    /**
     * Typed as AbstractAddress, so any of its subclasses can be passed to the builder.
     */
    public abstract AbstractAddress address();

    public abstract String email();

    /**
     * Only phoneNumber carries a SerializedName, mapping it to phone_number.
     */
    @SuppressWarnings("unused")
    @SerializedName("phone_number")
    public abstract String phoneNumber();

    public static abstract class Builder {

        public abstract Builder name(Name name);

        public abstract Builder address(AbstractAddress address);

        public abstract Builder email(String email);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Shipping build();
    }
}
