/*
 * Read-only picture requirement parsed from JSON; a missing "required" key reads as false and a
 * missing "type" key as null.
 */
package com.zenvavex.goat.models.product;

import com.google.gson.annotations.SerializedName;

public class RequestedPictureDTO {
    @SerializedName("type")
    private String type;

    @SerializedName("required")
    private boolean required;

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

}
