/*
 * Gson maps the JSON keys createdAt, pictureType and url onto these fields; the class has only
 * getters and no setters or constructor, so values arrive through deserialization.
 */
package com.zenvavex.goat.legacy.models.dto.productTemplate;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProductImageDTO {

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("pictureType")
    private String pictureType;

    @SerializedName("url")
    private String url;

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getUrl() {
        return url;
    }
}
