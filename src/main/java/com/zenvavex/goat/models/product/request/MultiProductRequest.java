/*
 * One entry in a multi-product create request, carrying a box condition, a price in cents and a
 * size.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class MultiProductRequest {

    /**
     * Field name differs from its JSON key, which is "boxCondition".
     */
    @SerializedName("boxCondition")
    private String boxConditionValue;

    @SerializedName("priceCents")
    private int priceCents;

    /**
     * Primitive float, so a size that is never set is sent as 0.0.
     */
    @SerializedName("size")
    private float size;

    public void setBoxConditionValue(String boxConditionValue) {
        this.boxConditionValue = boxConditionValue;
    }

    public void setPriceCents(int priceCents) {
        this.priceCents = priceCents;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
