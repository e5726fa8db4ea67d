/*
 * Sends a new box condition nested under "product". It is typed as UpdateProductRequest, so it can
 * be handled alongside other product updates.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class UpdateBoxConditionRequest extends UpdateProductRequest {

    @SerializedName("product")
    private UpdateBoxConditionRequestBody updateBoxConditionRequestBody;

    public UpdateBoxConditionRequest(UpdateBoxConditionRequestBody updateBoxConditionRequestBody) {
        this.updateBoxConditionRequestBody = updateBoxConditionRequestBody;
    }
}
