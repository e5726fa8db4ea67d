/*
 * Wraps a product template body so that Gson writes it as the single "productTemplate" object of
 * the request JSON. Nothing reads the field back.
 */
package com.zenvavex.goat.models;

import com.google.gson.annotations.SerializedName;

public class ConfirmNewProductTemplateRequest {

    @SerializedName("productTemplate")
    private ConfirmNewProductTemplateRequestBody confirmProductTemplateRequestBody;

    public ConfirmNewProductTemplateRequest(ConfirmNewProductTemplateRequestBody confirmProductTemplateRequestBody) {
        this.confirmProductTemplateRequestBody = confirmProductTemplateRequestBody;
    }

}
