/*
 * Offer body for one product: Gson writes the inherited offer fields plus productId into the same
 * JSON object.
 */
package com.zenvavex.goat.models.offer.request;

import com.google.gson.annotations.SerializedName;

public class ProductOfferRequestBody extends CreateOfferRequestBody {

    @SerializedName("productId")
    private int productId;

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
