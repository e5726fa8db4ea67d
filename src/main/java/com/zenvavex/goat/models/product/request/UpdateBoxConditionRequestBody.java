/*
 * Body holding only the box condition string, which stays null if setBoxCondition is never called.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class UpdateBoxConditionRequestBody {

    @SerializedName("boxCondition")
    private String boxCondition;

    public void setBoxCondition(String boxCondition) {
        this.boxCondition = boxCondition;
    }
}
