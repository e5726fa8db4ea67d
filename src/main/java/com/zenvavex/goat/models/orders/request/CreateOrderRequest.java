/*
 * Builds the JSON payload for creating an order, nested under the "order" key. newInstance creates
 * the wrapper and its empty body. Each setter writes one body field and returns the same request,
 * so calls can be chained in any order before serialization. Fields that are never set stay null.
 */
package com.zenvavex.goat.models.orders.request;

import com.google.gson.annotations.SerializedName;

public class CreateOrderRequest {

    @SerializedName("order")
    private CreateOrderRequestBody createOrderRequestBody;

    /**
     * Private so that requests come only from newInstance, which makes sure the body exists before
     * any setter dereferences it.
     */
    private CreateOrderRequest() {
        this.createOrderRequestBody = new CreateOrderRequestBody();
    }

    public static CreateOrderRequest newInstance() {
        return new CreateOrderRequest();
    }

    public CreateOrderRequest setAddressId(int id) {
        createOrderRequestBody.addressId = id;
        return this;
    }

    public CreateOrderRequest setBillingInfoId(int id) {
        createOrderRequestBody.billingInfoId = id;
        return this;
    }

    public CreateOrderRequest setBoxCondition(String boxCondition) {
        createOrderRequestBody.boxCondition = boxCondition;
        return this;
    }

    public CreateOrderRequest setHasOdor(String has) {
        createOrderRequestBody.hasOdor = has;
        return this;
    }

    public CreateOrderRequest setProductId(int productId) {
        createOrderRequestBody.productId = productId;
        return this;
    }

    /**
     * Takes Integer so a caller can pass null to clear a template id set earlier; the int setters
     * cannot do that.
     */
    public CreateOrderRequest setProductTemplateId(Integer productTemplateId) {
        createOrderRequestBody.productTemplateId = productTemplateId;
        return this;
    }

    public CreateOrderRequest setSize(String size) {
        createOrderRequestBody.size = size;
        return this;
    }

    public CreateOrderRequest setUserId(int id) {
        createOrderRequestBody.userId = id;
        return this;
    }

    public CreateOrderRequest setWantId(Integer id) {
        createOrderRequestBody.wantId = id;
        return this;
    }


    /**
     * Boxed fields let unset values stay null rather than zero; with Gson's default settings, null
     * fields are left out of the JSON.
     */
    private class CreateOrderRequestBody {

        @SerializedName("addressId")
        private Integer addressId;

        /**
         * No setter touches this, so every request built here sends true.
         */
        @SerializedName("androidPayEnabled")
        private Boolean androidPayEnabled = true;

        @SerializedName("billingInfoId")
        private Integer billingInfoId;

        @SerializedName("boxCondition")
        private String boxCondition;

        @SerializedName("hasOdor")
        private String hasOdor;

        @SerializedName("productId")
        private Integer productId;

        @SerializedName("productTemplateId")
        private Integer productTemplateId;

        @SerializedName("size")
        private String size;

        @SerializedName("userId")
        private Integer userId;

        @SerializedName("wantId")
        private Integer wantId;

    }

}
