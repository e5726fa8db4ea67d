package com.zenvavex.goat.models.ach.request;

import com.google.gson.annotations.SerializedName;

/**
 * The bank account details sent under "user" when creating an ACH account.
 */
public class CreateACHAccountRequestBody {

    @SerializedName("routingNumber")
    private String routingNumber;

    @SerializedName("accountNumber")
    private String accountNumber;

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
