package com.affirm.android.model;

/**
 * A promotional message: its text, its HTML text and its display configuration.
 */
public abstract class Promo {

    public static Builder builder() {
        return new AbstractPromo.Builder();
    }

    public abstract String ala();

    public abstract String htmlAla();

    public abstract PromoConfig promoConfig();

    public abstract static class Builder {

        public abstract Builder ala(String ala);

        public abstract Builder htmlAla(String htmlAla);

        public abstract Builder promoConfig(PromoConfig promoConfig);

        public abstract Promo build();
    }
}
