/*
 * Holds the fields shared by offer bodies, each written to JSON under the key in its annotation.
 * Subclasses add a product id or a template id to the same flat object.
 */
package com.zenvavex.goat.models.offer.request;

import com.google.gson.annotations.SerializedName;

public class CreateOfferRequestBody {

    @SerializedName("offerAmountCents")
    private int offerAmountCents;

    @SerializedName("offerDuration")
    private int offerDuration;

    /**
     * Boxed, so it can stay null when never set, unlike the int and float fields, which default to
     * zero and are always written.
     */
    @SerializedName("resetOfferStartTime")
    private Boolean resetOfferStartTime;

    @SerializedName("size")
    private float size;

    @SerializedName("userId")
    private int userId;

    public void setOfferAmountCents(int offerAmountCents) {
        this.offerAmountCents = offerAmountCents;
    }

    public void setOfferDuration(int offerDuration) {
        this.offerDuration = offerDuration;
    }

    public void setResetOfferStartTime(Boolean resetOfferStartTime) {
        this.resetOfferStartTime = resetOfferStartTime;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
