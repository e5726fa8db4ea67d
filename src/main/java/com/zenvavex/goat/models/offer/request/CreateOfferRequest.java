package com.zenvavex.goat.models.offer.request;

import com.google.gson.annotations.SerializedName;

/**
 * The offer request includes only the
 * request body itself
 */
public class CreateOfferRequest {

    /**
     * Sent under the JSON key "want", whatever the Java field is called.
     */
    @SerializedName("want")
    private CreateOfferRequestBody saveOfferRequestBody;

    public CreateOfferRequest(CreateOfferRequestBody saveOfferRequestBody) {
        this.saveOfferRequestBody = saveOfferRequestBody;
    }

}
