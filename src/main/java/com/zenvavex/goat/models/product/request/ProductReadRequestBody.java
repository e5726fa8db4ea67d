/*
 * Single-flag body marking a product's message as read or unread, under the key "messageRead".
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class ProductReadRequestBody {

    @SerializedName("messageRead")
    private boolean messageRead;

    public ProductReadRequestBody(boolean messageRead) {
        this.messageRead = messageRead;
    }
}
