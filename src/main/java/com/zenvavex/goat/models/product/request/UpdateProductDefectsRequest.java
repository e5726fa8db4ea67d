/*
 * Wraps the defect flags body under the JSON key "product". Unlike the box and shoe condition
 * updates, it does not extend UpdateProductRequest.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class UpdateProductDefectsRequest {

    @SerializedName("product")
    private UpdateProductDefectsRequestBody updateProductDefectsRequestBody;

    public UpdateProductDefectsRequest(UpdateProductDefectsRequestBody updateProductDefectsRequestBody) {
        this.updateProductDefectsRequestBody = updateProductDefectsRequestBody;
    }
}
