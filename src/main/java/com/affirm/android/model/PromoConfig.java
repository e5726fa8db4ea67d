package com.affirm.android.model;

/**
 * How a promotional message is shown: its style and whether prequalification is offered.
 */
public abstract class PromoConfig {

    public static Builder builder() {
        return new AbstractPromoConfig.Builder();
    }

    public abstract boolean promoPrequalEnabled();

    public abstract String promoStyle();

    public abstract static class Builder {

        public abstract Builder promoPrequalEnabled(boolean promoPrequalEnabled);

        public abstract Builder promoStyle(String promoStyle);

        public abstract PromoConfig build();
    }
}
