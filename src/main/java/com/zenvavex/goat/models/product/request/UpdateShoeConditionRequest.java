/*
 * Sends a shoe condition and size nested under "product"; it shares the UpdateProductRequest
 * supertype with the box condition update.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class UpdateShoeConditionRequest extends UpdateProductRequest {

    @SerializedName("product")
    private UpdateShoeConditionRequestBody updateShoeConditionRequestBody;

    public UpdateShoeConditionRequest(UpdateShoeConditionRequestBody updateShoeConditionRequestBody) {
        this.updateShoeConditionRequestBody = updateShoeConditionRequestBody;
    }
}
