/*
 * Holds virtual card values as seven abstract string accessors whose @SerializedName annotations
 * give their JSON keys. It exposes a builder through builder() and a Gson TypeAdapter through
 * typeAdapter(), and AutoValue_CardDetails makes it Parcelable.
 */
package com.affirm.android.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The details of a virtual card issued for a checkout. Every value may be null.
 */
public abstract class CardDetails implements Parcelable {

    /**
     * Returns a new builder for this class.
     */
    public static Builder builder() {
        return new $$AutoValue_CardDetails.Builder();
    }

    /**
     * Type adapter for Gson serialization and deserialization.
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<CardDetails> typeAdapter(final Gson gson) {
        // Each call returns a new adapter bound to the given Gson instance.
        return new $AutoValue_CardDetails.CardDetailsTypeAdapter(gson);
    }

    /**
     * The annotation names the JSON key for each accessor, for example cardholder_name for
     * cardholderName().
     */
    @SerializedName("cardholder_name")
    public abstract String cardholderName();

    @SerializedName("checkout_token")
    public abstract String checkoutToken();

    @SerializedName("cvv")
    public abstract String cvv();

    @SerializedName("expiration")
    public abstract String expiration();

    @SerializedName("number")
    public abstract String number();

    @SerializedName("callback_id")
    public abstract String callbackId();

    @SerializedName("id")
    public abstract String id();

    /**
     * Setters return the builder, so the seven calls chain before build().
     */
    public static abstract class Builder {

        public abstract Builder setCardholderName(String cardholderName);

        public abstract Builder setCheckoutToken(String checkoutToken);

        public abstract Builder setCvv(String cvv);

        public abstract Builder setExpiration(String expiration);

        public abstract Builder setNumber(String number);

        public abstract Builder setCallbackId(String callbackId);

        public abstract Builder setId(String id);

        public abstract CardDetails build();
    }
}
