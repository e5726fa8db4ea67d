/*
 * Mutable holder of a product template's name, product type and size type. It is sent inside
 * ConfirmNewProductTemplateRequest. None of the three fields carries @SerializedName, so under
 * Gson's default naming the field names are the JSON keys. Nothing checks the values, and any of
 * them may be null.
 */
package com.zenvavex.goat.models;

public class ConfirmNewProductTemplateRequestBody {

    private String name;
    private String productType;
    private String sizeType;

    public ConfirmNewProductTemplateRequestBody(String name, String productType, String sizeType) {
        this.name = name;
        this.productType = productType;
        this.sizeType = sizeType;
    }


    public String getName() {
        return name;
    }

    public String getProductType() {
        return productType;
    }

    public String getSizeType() {
        return sizeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSizeType(String sizeType) {
        this.sizeType = sizeType;
    }


}
