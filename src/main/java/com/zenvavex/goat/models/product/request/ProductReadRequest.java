/*
 * Wraps a ProductReadRequestBody under the JSON key "product", giving
 * {"product":{"messageRead":...}} when serialized.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class ProductReadRequest {

    @SerializedName("product")
    private ProductReadRequestBody wantReadRequestBody;

    public ProductReadRequest(ProductReadRequestBody wantReadRequestBody) {
        this.wantReadRequestBody = wantReadRequestBody;
    }
}
