/*
 * Immutable CheckoutResponse holding one required redirect URL, plus a builder that collects the
 * URL and produces a CheckoutResponseValue. Null is rejected both when the setter is called and
 * when the constructor runs. Equality and hashing depend on that URL alone.
 */
package com.affirm.android.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused"})
abstract class AbstractCheckoutResponse extends CheckoutResponse {

    private final String redirectUrl;

    AbstractCheckoutResponse(
            String redirectUrl) {
        if (redirectUrl == null) {
            throw new NullPointerException("Null redirectUrl");
        }
        this.redirectUrl = redirectUrl;
    }

    @SerializedName("redirect_url")
    @Override
    public String redirectUrl() {
        return redirectUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CheckoutResponse whose redirectUrl() is equal, whatever its subclass.
        if (o instanceof CheckoutResponse) {
            CheckoutResponse that = (CheckoutResponse) o;
            return this.redirectUrl.equals(that.redirectUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Multiply 1 by 1000003, then XOR with the URL hash; the constructor has already refused
        // null, so no guard is needed.
        h ^= this.redirectUrl.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CheckoutResponse{"
                + "redirectUrl=" + redirectUrl
                + "}";
    }

    static class Builder extends CheckoutResponse.Builder {
        private String redirectUrl;

        @Override
        public CheckoutResponse build() {
            // Missing property names are appended with a leading space, so an unset URL yields the
            // message "Missing required properties: redirectUrl".
            String missing = "";
            if (this.redirectUrl == null) {
                missing += " redirectUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CheckoutResponseValue(
                    this.redirectUrl);
        }

        @Override
        public CheckoutResponse.Builder redirectUrl(String redirectUrl) {
            if (redirectUrl == null) {
                throw new NullPointerException("Null redirectUrl");
            }
            this.redirectUrl = redirectUrl;
            return this;
        }
    }
}
