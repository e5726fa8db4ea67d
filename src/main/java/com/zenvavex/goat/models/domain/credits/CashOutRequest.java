/*
 * Carries a cash-out amount in cents, serialized by Gson as "cash_out_cents".
 */
package com.zenvavex.goat.models.domain.credits;

import com.google.gson.annotations.SerializedName;

public class CashOutRequest {

    @SerializedName(value = "cash_out_cents")
    private int cashOutCents;

    public CashOutRequest(int cashoutCents) {
        this.cashOutCents = cashoutCents;
    }
}
