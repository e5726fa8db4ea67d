/*
 * Holds the offer-update fields; resetOfferStartTime is private, so Kotlin callers cannot read it,
 * but reflective serialization still writes it.
 */
package com.zenvavex.goat.api.request.offer

import com.google.gson.annotations.SerializedName

data class UpdateOfferRequestBody(
    @SerializedName("offerAmountCents") val offerAmountCents: Int,
    @SerializedName("offerDuration") val offerDuration: Int,
    @SerializedName("resetOfferStartTime") private val resetOfferStartTime: Boolean
)
