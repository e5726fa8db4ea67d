/*
 * Describes one stored payment method as read by Gson: its id, card details, email, payment kind
 * and a billingAddressId.
 */
package com.zenvavex.goat.legacy.response.billinginfos

import com.google.gson.annotations.SerializedName

/**
 * id and billingAddressId are non-null Int values, while paymentType falls back to
 * PaymentType.NONE when a Kotlin caller omits it.
 */
data class BillingInfoResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("last4Digits")
    val last4Digits: String?,
    @SerializedName("cardBrand")
    val cardBrand: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("paymentType")
    val paymentType: PaymentType = PaymentType.NONE,
    @SerializedName("billingAddressId")
    val billingAddressId: Int
)
