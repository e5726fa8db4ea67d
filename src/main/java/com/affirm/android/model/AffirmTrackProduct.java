/*
 * Describes one purchased product as eight abstract getters with a chainable abstract builder.
 * Text values are strings, and price and quantity are boxed Integer. AutoValue_AffirmTrackProduct
 * parcels the eight values in this order, and AffirmTrack carries a list of these products.
 */
package com.affirm.android.model;

import android.os.Parcelable;

/**
 * One product of a tracking event: id, brand, category, name, price in cents and quantity.
 */
public abstract class AffirmTrackProduct implements Parcelable {

    public abstract String getProductId();

    public abstract String getBrand();

    public abstract String getCategory();

    public abstract String getCoupon();

    public abstract String getName();

    /**
     * Price and quantity are boxed, so either can be null, and unboxing a null into int throws
     * NullPointerException.
     */
    public abstract Integer getPrice();

    public abstract Integer getQuantity();

    public abstract String getVariant();

    public static abstract class AffirmTrackProductBuilder {

        public abstract AffirmTrackProductBuilder setProductId(String productId);

        public abstract AffirmTrackProductBuilder setBrand(String brand);

        public abstract AffirmTrackProductBuilder setCategory(String category);

        public abstract AffirmTrackProductBuilder setCoupon(String coupon);

        public abstract AffirmTrackProductBuilder setName(String name);

        public abstract AffirmTrackProductBuilder setPrice(Integer price);

        public abstract AffirmTrackProductBuilder setQuantity(Integer quantity);

        public abstract AffirmTrackProductBuilder setVariant(String variant);

        public abstract AffirmTrackProduct build();
    }
}
