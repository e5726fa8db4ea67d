/*
 * Body for a shoe condition change. The field's JSON key is "shoeCondition", and size is boxed so
 * it can stay null.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class UpdateShoeConditionRequestBody {

    @SerializedName("shoeCondition")
    private String shoeConditon;

    @SerializedName("size")
    private Float size;


    public void setShoeConditon(String shoeConditon) {
        this.shoeConditon = shoeConditon;
    }

    public void setSize(Float size) {
        this.size = size;
    }
}
