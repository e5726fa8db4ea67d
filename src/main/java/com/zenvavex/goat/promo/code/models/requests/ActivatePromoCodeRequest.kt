/*
 * Gson request body that sends the promo code under the JSON key code.
 */
package com.zenvavex.goat.promo.code.models.requests

import com.google.gson.annotations.SerializedName

data class ActivatePromoCodeRequest(
    @SerializedName("code")
    val promoCode: String,
)
