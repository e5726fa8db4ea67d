/*
 * Abstract Parcelable description of a merchant: public API key, name, useVcn flag, confirmation
 * and cancel URLs, platform and card auth window. Each is mapped to a JSON key by annotation and
 * set through a plain abstract builder with no checks of its own.
 */
package com.affirm.android.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Contains all the information about the {@link Merchant}.
 */
public abstract class Merchant implements Parcelable {

    /**
     * Returns a new builder for this class.
     */
    public static Builder builder() {
        return new $$AutoValue_Merchant.Builder();
    }

    /**
     * Type adapter for Gson serialization and deserialization.
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<Merchant> typeAdapter(final Gson gson) {
        return new $AutoValue_Merchant.MerchantTypeAdapter(gson);
    }

    @SerializedName("public_api_key")
    public abstract String publicApiKey();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("use_vcn")
    public abstract Boolean useVcn();

    @SerializedName("user_confirmation_url")
    public abstract String userConfirmationUrl();

    @SerializedName("user_cancel_url")
    public abstract String userCancelUrl();

    /**
     * The accessor is named platform but its JSON key is caas, so code reading the JSON must use
     * caas.
     */
    @SerializedName("caas")
    public abstract String platform();

    @SuppressWarnings("unused")
    @SerializedName("card_auth_window")
    public abstract Integer cardAuthWindow();

    public static abstract class Builder {

        /**
         * The parameter is named publicKey but sets publicApiKey, written as public_api_key.
         */
        public abstract Builder publicApiKey(String publicKey);

        public abstract Builder name(String name);

        /**
         * useVcn and cardAuthWindow use boxed types, so null is representable for them.
         */
        public abstract Builder useVcn(Boolean useVcn);

        public abstract Builder userConfirmationUrl(String userConfirmationUrl);

        public abstract Builder userCancelUrl(String userCancelUrl);

        public abstract Builder platform(String platform);

        public abstract Builder cardAuthWindow(Integer cardAuthWindow);

        public abstract Merchant build();
    }
}
