/*
 * Request to create several products at once: a top-level box condition, price and product id,
 * plus one MultiProductRequest per entry under "products".
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreateMultiProductsRequest {

    @SerializedName("boxCondition")
    private String boxCondition;

    @SerializedName("products")
    private ArrayList<MultiProductRequest> multiProductRequests;

    /**
     * Price in whole cents as an int, for example 12999 for 129.99; if never set it is sent as 0.
     */
    @SerializedName("priceCents")
    private int priceCents;

    @SerializedName("productId")
    private int productId;

    public void setBoxCondition(String boxCondition) {
        this.boxCondition = boxCondition;
    }

    public void setMultiProductRequests(ArrayList<MultiProductRequest> multiProductRequests) {
        this.multiProductRequests = multiProductRequests;
    }

    public void setPriceCents(int priceCents) {
        this.priceCents = priceCents;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
