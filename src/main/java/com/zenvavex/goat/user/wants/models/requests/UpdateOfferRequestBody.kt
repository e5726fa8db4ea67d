/*
 * Holds the new amount, duration and restart flag for an existing offer; none is nullable, so Gson
 * writes every key.
 */
package com.zenvavex.goat.user.wants.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateOfferRequestBody(
    @SerializedName("offerAmountCents")
    val offerAmountCents: Long,
    @SerializedName("offerDuration")
    val offerDuration: Int,
    @SerializedName("resetOfferStartTime")
    private val resetOfferStartTime: Boolean,
)
