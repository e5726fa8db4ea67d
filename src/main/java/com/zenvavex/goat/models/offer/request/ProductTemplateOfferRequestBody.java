/*
 * Offer body for a product template: the inherited offer fields and productTemplateId are
 * serialized together as one flat JSON object.
 */
package com.zenvavex.goat.models.offer.request;

import com.google.gson.annotations.SerializedName;

public class ProductTemplateOfferRequestBody extends CreateOfferRequestBody {

    @SerializedName("productTemplateId")
    private int productTemplateId;

    public void setProductTemplateId(int productTemplateId) {
        this.productTemplateId = productTemplateId;
    }

}
