/*
 * Gson model of cash-out balances as integer cents, with an optional last cash-out time. The JSON
 * key totalCreditCents is bound to the property totalCreditsCents.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CashOutResponse(
    @SerializedName("cashAvailableCents") val cashAvailableCents: Int,
    @SerializedName("cashPendingCents") val cashPendingCents: Int,
    @SerializedName("lastCashOutAmountCents") val lastCashOutAmountCents: Int,
    @SerializedName("lastCashOut") val lastCashOut: Date?,
    @SerializedName("totalCreditCents") val totalCreditsCents: Int,
)
