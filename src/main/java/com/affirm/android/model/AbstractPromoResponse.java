/*
 * Immutable PromoResponse that wraps a single required Promo, with a builder that produces a
 * PromoResponseValue. Null is refused by both the setter and the constructor, so equals, hashCode
 * and toString delegate to the Promo without guards.
 */
package com.affirm.android.model;

@SuppressWarnings({"unused"})
abstract class AbstractPromoResponse extends PromoResponse {

    private final Promo promo;

    AbstractPromoResponse(
            Promo promo) {
        if (promo == null) {
            throw new NullPointerException("Null promo");
        }
        this.promo = promo;
    }

    @Override
    public Promo promo() {
        return promo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PromoResponse) {
            PromoResponse that = (PromoResponse) o;
            // Equality is decided entirely by the wrapped Promo's equals.
            return (this.promo.equals(that.promo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // h ends as 1000003 XOR the Promo's hash.
        h ^= this.promo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Nests the Promo's own toString inside the braces.
        return "PromoResponse{"
                + "promo=" + promo
                + "}";
    }

    static class Builder extends PromoResponse.Builder {
        private Promo promo;

        @Override
        public PromoResponse build() {
            // An unset promo produces "Missing required properties: promo"; the setter has already
            // rejected an explicit null.
            String missing = "";
            if (this.promo == null) {
                missing += " promo";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PromoResponseValue(
                    this.promo);
        }

        @Override
        public PromoResponse.Builder promo(Promo promo) {
            if (promo == null) {
                throw new NullPointerException("Null promo");
            }
            this.promo = promo;
            return this;
        }
    }

}
