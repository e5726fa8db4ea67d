/*
 * Immutable Promo holding three required parts, the ala string, its htmlAla form and a
 * PromoConfig, along with a builder that fills them one by one and creates a PromoValue. Each
 * setter and the constructor throw NullPointerException on null, so a built Promo never has a null
 * part. That lets equals, hashCode and toString call the fields directly. The annotations name the
 * JSON keys html_ala and config for the last two parts.
 */
package com.affirm.android.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused"})
abstract class AbstractPromo extends Promo {

    private final String ala;
    private final String htmlAla;
    private final PromoConfig promoConfig;

    AbstractPromo(
            String ala,
            String htmlAla,
            PromoConfig promoConfig) {
        if (ala == null) {
            throw new NullPointerException("Null ala");
        }
        this.ala = ala;
        if (htmlAla == null) {
            throw new NullPointerException("Null htmlAla");
        }
        this.htmlAla = htmlAla;
        if (promoConfig == null) {
            throw new NullPointerException("Null promoConfig");
        }
        this.promoConfig = promoConfig;
    }

    @Override
    public String ala() {
        return ala;
    }

    @SerializedName("html_ala")
    @Override
    public String htmlAla() {
        return htmlAla;
    }

    @SerializedName("config")
    @Override
    public PromoConfig promoConfig() {
        return promoConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Promo) {
            Promo that = (Promo) o;
            // Equal only when all three parts match through equals, so PromoConfig equality also
            // decides Promo equality.
            return (this.ala.equals(that.ala()))
                    && (this.htmlAla.equals(that.htmlAla()))
                    && (this.promoConfig.equals(that.promoConfig()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same 1000003 multiply-and-XOR scheme as the other models, applied to ala, htmlAla and
        // promoConfig in that order; changing the order changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.ala.hashCode();
        h *= 1000003;
        h ^= this.htmlAla.hashCode();
        h *= 1000003;
        h ^= this.promoConfig.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Promo{"
                + "ala=" + ala + ", "
                + "htmlAla=" + htmlAla + ", "
                + "promoConfig=" + promoConfig
                + "}";
    }

    static class Builder extends Promo.Builder {
        private String ala;
        private String htmlAla;
        private PromoConfig promoConfig;

        @Override
        public Promo build() {
            // Checks run in field order and all gaps are collected, so a builder with nothing set
            // reports "Missing required properties: ala htmlAla promoConfig" in one
            // IllegalStateException.
            String missing = "";
            if (this.ala == null) {
                missing += " ala";
            }
            if (this.htmlAla == null) {
                missing += " htmlAla";
            }
            if (this.promoConfig == null) {
                missing += " promoConfig";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PromoValue(
                    this.ala,
                    this.htmlAla,
                    this.promoConfig);
        }

        @Override
        public Promo.Builder ala(String ala) {
            // Null is refused at the setter so the error points at the caller, rather than
            // surfacing later as a missing property in build().
            if (ala == null) {
                throw new NullPointerException("Null ala");
            }
            this.ala = ala;
            return this;
        }

        @Override
        public Promo.Builder htmlAla(String htmlAla) {
            if (htmlAla == null) {
                throw new NullPointerException("Null htmlAla");
            }
            this.htmlAla = htmlAla;
            return this;
        }

        @Override
        public Promo.Builder promoConfig(PromoConfig promoConfig) {
            if (promoConfig == null) {
                throw new NullPointerException("Null promoConfig");
            }
            this.promoConfig = promoConfig;
            return this;
        }
    }

}
