/*
 * Gson payload for editing an offer's amount and duration. It carries a flag that can restart the
 * offer's start time.
 */
package com.zenvavex.goat.user.offers.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateOfferRequestBody(
    @SerializedName("offerAmountCents") val offerAmountCents: Int,
    @SerializedName("offerDuration") val offerDuration: Int,
    @SerializedName("resetOfferStartTime") private val resetOfferStartTime: Boolean,
)
