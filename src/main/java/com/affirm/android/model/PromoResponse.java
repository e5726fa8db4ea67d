package com.affirm.android.model;

/**
 * The answer to a promotion request: the promotional message.
 */
public abstract class PromoResponse {

    public static Builder builder() {
        return new AbstractPromoResponse.Builder();
    }

    public abstract Promo promo();

    public abstract static class Builder {

        public abstract Builder promo(Promo promo);

        public abstract PromoResponse build();
    }
}
