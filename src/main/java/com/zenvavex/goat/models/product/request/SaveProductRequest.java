/*
 * Builds a product update that carries only the price, serialized as {"product":{"priceCents":N}}.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class SaveProductRequest {

    @SerializedName("product")
    private SaveProductRequestBody saveProductRequestBody;

    /**
     * Private, so newInstance is the only way in and the body always exists.
     */
    private SaveProductRequest() {
        this.saveProductRequestBody =
                new SaveProductRequestBody();

    }

    public static SaveProductRequest newInstance() {
        return new SaveProductRequest();
    }

    /**
     * Returns this for chaining; priceCents stays 0 if this is never called.
     */
    public SaveProductRequest setPriceCents(int priceCents) {
        saveProductRequestBody.priceCents = priceCents;
        return this;
    }


    private class SaveProductRequestBody {

        @SerializedName("priceCents")
        private int priceCents;
    }

}
