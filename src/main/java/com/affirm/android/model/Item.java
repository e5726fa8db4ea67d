/*
 * Abstract Parcelable line item with display name, SKU, unit price, quantity and two URLs. Its
 * builder takes a BigDecimal price and stores it as an Integer unit price at build time.
 */
package com.affirm.android.model;

import android.os.Parcelable;

import com.affirm.android.Money2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Model representing an {@link Item}.
 */
public abstract class Item implements Parcelable {

    /**
     * Returns a new builder for this class.
     */
    public static Builder builder() {
        return new $$AutoValue_Item.Builder();
    }

    /**
     * Type adapter for Gson serialization and deserialization.
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<Item> typeAdapter(final Gson gson) {
        return new $AutoValue_Item.ItemTypeAdapter(gson);
    }

    @SerializedName("display_name")
    public abstract String displayName();

    public abstract String sku();

    @SerializedName("unit_price")
    public abstract Integer unitPrice();

    public abstract Integer quantity();

    @SerializedName("item_url")
    public abstract String itemUrl();

    @SerializedName("item_image_url")
    public abstract String itemImageUrl();

    public static abstract class Builder {

        /**
         * Held until build(); the unitPrice setter is package-private, so callers supply the price
         * here instead.
         */
        private BigDecimal price;

        public abstract Builder displayName(String displayName);

        public abstract Builder sku(String sku);

        abstract Builder unitPrice(Integer unitPrice);

        public Builder price(BigDecimal price) {
            this.price = price;
            return this;
        }

        public abstract Builder quantity(Integer quantity);

        public abstract Builder itemUrl(String itemUrl);

        public abstract Builder itemImageUrl(String itemImageUrl);

        abstract Item autoBuild();

        public Item build() {
            // Runs Money2.toCents on the stored price right before autoBuild(), overwriting any
            // earlier unitPrice call; if price was never set, null is what gets passed.
            unitPrice(Money2.toCents(price));
            return autoBuild();
        }
    }
}
