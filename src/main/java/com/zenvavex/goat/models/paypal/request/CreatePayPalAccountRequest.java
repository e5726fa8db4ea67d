/*
 * Wraps one PayPal authorization code, serialized under the JSON key "paypalAuthToken" rather than
 * the field name.
 */
package com.zenvavex.goat.models.paypal.request;

import com.google.gson.annotations.SerializedName;

public class CreatePayPalAccountRequest {

    @SerializedName("paypalAuthToken")
    private String payPalAuthorizationCode;

    public CreatePayPalAccountRequest(String payPalAuthorizationCode) {
        this.payPalAuthorizationCode = payPalAuthorizationCode;
    }
}
