/*
 * Builds the JSON payload for creating a product, nested under the "product" key. newInstance
 * makes the wrapper and an empty body. Each setter fills one body field and returns this, so a
 * caller chains setters and then serializes the request. Condition flags and numeric ids default
 * to false and 0 and are always written, while the strings and size stay null until set.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class CreateProductRequest {

    @SerializedName("product")
    private CreateProductRequestBody createProductRequestBody;

    /**
     * Private so every instance comes from newInstance with its body already in place; the setters
     * would otherwise dereference null.
     */
    private CreateProductRequest() {
        this.createProductRequestBody =
                new CreateProductRequestBody();
    }

    public static CreateProductRequest newInstance() {
        return new CreateProductRequest();
    }

    /**
     * Box condition is a free string here; nothing checks its value before it is sent.
     */
    public CreateProductRequest setBoxCondition(String boxCondition) {
        createProductRequestBody.boxCondition = boxCondition;
        return this;
    }

    public CreateProductRequest setHasDefects(boolean hasDefects) {
        createProductRequestBody.hasDefects = hasDefects;
        return this;
    }

    public CreateProductRequest setHasDiscoloration(boolean hasDiscoloration) {
        createProductRequestBody.hasDiscoloration = hasDiscoloration;
        return this;
    }

    public CreateProductRequest setHasMissingInsoles(boolean hasMissingInsoles) {
        createProductRequestBody.hasMissingInsoles = hasMissingInsoles;
        return this;
    }

    public CreateProductRequest setHasOdor(boolean hasOdor) {
        createProductRequestBody.hasOdor = hasOdor;
        return this;
    }

    public CreateProductRequest setHasScuffs(boolean hasScuffs) {
        createProductRequestBody.hasScuffs = hasScuffs;
        return this;
    }

    public CreateProductRequest setHasTears(boolean hasTears) {
        createProductRequestBody.hasTears = hasTears;
        return this;
    }

    public CreateProductRequest setMissingItems(String missingItems) {
        createProductRequestBody.missingItems = missingItems;
        return this;
    }

    /**
     * Amount in cents; 15000 means 150.00.
     */
    public CreateProductRequest setPriceCents(int priceCents) {
        createProductRequestBody.priceCents = priceCents;
        return this;
    }

    /**
     * int, so a template id that is never set is sent as 0.
     */
    public CreateProductRequest setProductTemplateId(int productTemplateId) {
        createProductRequestBody.productTemplateId = productTemplateId;
        return this;
    }

    public CreateProductRequest setSaleStatus(String saleStatus) {
        createProductRequestBody.saleStatus = saleStatus;
        return this;
    }

    /**
     * Writes the field whose JSON key is "shoeCondition".
     */
    public CreateProductRequest setShoeConditon(String shoeConditon) {
        createProductRequestBody.shoeConditon = shoeConditon;
        return this;
    }

    /**
     * Boxed Float, so passing null keeps size null; with Gson's default settings it is then left
     * out.
     */
    public CreateProductRequest setSize(Float size) {
        createProductRequestBody.size = size;
        return this;
    }

    public CreateProductRequest setStatus(String status) {
        createProductRequestBody.status = status;
        return this;
    }

    public CreateProductRequest setUserId(int userId) {
        createProductRequestBody.userId = userId;
        return this;
    }

    /**
     * Private non-static inner class, so only this outer class can create or fill it, and the
     * setters are its only writers.
     */
    private class CreateProductRequestBody {
        @SerializedName("boxCondition")
        private String boxCondition;

        /**
         * The six has* flags are primitives: any flag not set is sent as false rather than left
         * out.
         */
        @SerializedName("hasDefects")
        private boolean hasDefects;

        @SerializedName("hasDiscoloration")
        private boolean hasDiscoloration;

        @SerializedName("hasMissingInsoles")
        private boolean hasMissingInsoles;

        @SerializedName("hasOdor")
        private boolean hasOdor;

        @SerializedName("hasScuffs")
        private boolean hasScuffs;

        @SerializedName("hasTears")
        private boolean hasTears;

        @SerializedName("missingItems")
        private String missingItems;

        @SerializedName("priceCents")
        private int priceCents;

        @SerializedName("productTemplateId")
        private int productTemplateId;

        @SerializedName("saleStatus")
        private String saleStatus;

        @SerializedName("shoeCondition")
        private String shoeConditon;

        @SerializedName("size")
        private Float size;

        @SerializedName("status")
        private String status;

        @SerializedName("userId")
        private int userId;

    }

}
