/*
 * Carries the offer-creation fields, each serialized under a JSON key with the same name; only
 * userId and size are non-nullable.
 */
package com.zenvavex.goat.api.request.offer

import com.google.gson.annotations.SerializedName

data class CreateOfferRequestBody(
    @SerializedName("productTemplateId") val productTemplateId: Int?,
    @SerializedName("productId") val productId: Int?,
    @SerializedName("userId") val userId: Int,
    @SerializedName("size") val size: Float,
    @SerializedName("offerAmountCents") val offerAmountCents: Int?,
    @SerializedName("offerDuration") val offerDuration: Int?
)
