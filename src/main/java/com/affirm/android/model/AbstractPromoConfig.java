/*
 * Immutable PromoConfig pairing a prequal flag with a required promo style string, with a builder
 * that produces a PromoConfigValue. The style is null-checked in both the setter and the
 * constructor; the flag is a primitive and so cannot be null once built. Both values map to the
 * JSON keys promo_prequal_enabled and promo_style.
 */
package com.affirm.android.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused"})
abstract class AbstractPromoConfig extends PromoConfig {

    private final boolean promoPrequalEnabled;
    private final String promoStyle;

    AbstractPromoConfig(
            boolean promoPrequalEnabled,
            String promoStyle) {
        this.promoPrequalEnabled = promoPrequalEnabled;
        if (promoStyle == null) {
            throw new NullPointerException("Null promoStyle");
        }
        this.promoStyle = promoStyle;
    }

    @SerializedName("promo_prequal_enabled")
    @Override
    public boolean promoPrequalEnabled() {
        return promoPrequalEnabled;
    }

    @SerializedName("promo_style")
    @Override
    public String promoStyle() {
        return promoStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PromoConfig) {
            PromoConfig that = (PromoConfig) o;
            return (this.promoPrequalEnabled == that.promoPrequalEnabled())
                    && (this.promoStyle.equals(that.promoStyle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, keeping the
        // flag's hash consistent with the boxed type.
        h ^= this.promoPrequalEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.promoStyle.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PromoConfig{"
                + "promoPrequalEnabled=" + promoPrequalEnabled + ", "
                + "promoStyle=" + promoStyle
                + "}";
    }

    static class Builder extends PromoConfig.Builder {
        /**
         * Boxed so that null can mean the flag was never set; a primitive would default to false
         * and build() could not tell it was missing.
         */
        private Boolean promoPrequalEnabled;
        private String promoStyle;

        @Override
        public PromoConfig build() {
            String missing = "";
            if (this.promoPrequalEnabled == null) {
                missing += " promoPrequalEnabled";
            }
            if (this.promoStyle == null) {
                missing += " promoStyle";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot hit null, because the check above has already thrown for an
            // unset flag.
            return new PromoConfigValue(
                    this.promoPrequalEnabled,
                    this.promoStyle);
        }

        @Override
        public PromoConfig.Builder promoPrequalEnabled(boolean promoPrequalEnabled) {
            // Takes a primitive, so no null check is needed; the value is autoboxed into the
            // Boolean field.
            this.promoPrequalEnabled = promoPrequalEnabled;
            return this;
        }

        @Override
        public PromoConfig.Builder promoStyle(String promoStyle) {
            if (promoStyle == null) {
                throw new NullPointerException("Null promoStyle");
            }
            this.promoStyle = promoStyle;
            return this;
        }
    }

}
