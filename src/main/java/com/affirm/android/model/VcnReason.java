package com.affirm.android.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Contains information about a {@link VcnReason}.
 */
public abstract class VcnReason implements Parcelable {

    /**
     * Returns a new builder for this class.
     */
    public static Builder builder() {
        return new $$AutoValue_VcnReason.Builder();
    }

    /**
     * Type adapter for Gson serialization and deserialization.
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<VcnReason> typeAdapter(final Gson gson) {
        return new $AutoValue_VcnReason.VcnReasonTypeAdapter(gson);
    }

    /**
     * A plain pair of strings. The builder has no custom build() logic, unlike Checkout, Discount
     * and Item.
     */
    @SerializedName("reason")
    public abstract String reason();

    /**
     * Serialized as "checkout_token".
     */
    @SerializedName("checkout_token")
    public abstract String checkoutToken();

    public static abstract class Builder {
        public abstract Builder reason(String reason);

        public abstract Builder checkoutToken(String checkoutToken);

        public abstract VcnReason build();
    }
}
