/*
 * Abstract Parcelable discount with a display name and an Integer amount, serialized under
 * discount_display_name and discount_amount.
 */
package com.affirm.android.model;

import android.os.Parcelable;

import com.affirm.android.Money2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Model representing a {@link Discount}.
 */
public abstract class Discount implements Parcelable {

    /**
     * Returns a new builder for this class.
     */
    public static Builder builder() {
        return new $$AutoValue_Discount.Builder();
    }

    /**
     * Type adapter for Gson serialization and deserialization.
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<Discount> typeAdapter(final Gson gson) {
        return new $AutoValue_Discount.DiscountTypeAdapter(gson);
    }

    @SerializedName("discount_display_name")
    public abstract String displayName();

    @SerializedName("discount_amount")
    public abstract Integer discountAmount();

    public static abstract class Builder {

        /**
         * The BigDecimal amount is held here and converted only at build(), since the Integer
         * setter is package-private.
         */
        private BigDecimal amount;

        public Builder amount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public abstract Builder displayName(String displayName);

        abstract Builder discountAmount(Integer discountAmount);

        abstract Discount autoBuild();

        public Discount build() {
            // Converts with Money2.toCents just before autoBuild(), so any discountAmount set
            // earlier is replaced and amount must be set before build(); a never-set amount
            // reaches Money2.toCents as null.
            discountAmount(Money2.toCents(amount));
            return autoBuild();
        }
    }
}
