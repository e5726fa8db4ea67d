/*
 * Represents the reply to a checkout request as a single redirect URL. It is built through
 * builder() and read from JSON by the Gson adapter that typeAdapter() returns, under the key
 * redirect_url.
 */
package com.affirm.android.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a checkout request: the page the buyer is sent to.
 */
public abstract class CheckoutResponse {

    public static Builder builder() {
        return new AbstractCheckoutResponse.Builder();
    }

    public static TypeAdapter<CheckoutResponse> typeAdapter(Gson gson) {
        return new CheckoutResponseValue.GsonTypeAdapter(gson);
    }

    @SerializedName("redirect_url")
    public abstract String redirectUrl();

    public abstract static class Builder {

        public abstract Builder redirectUrl(String redirectUrl);

        public abstract CheckoutResponse build();
    }
}
