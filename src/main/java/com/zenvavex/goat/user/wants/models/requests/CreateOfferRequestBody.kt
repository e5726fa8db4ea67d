/*
 * Holds the fields of a new want offer as nullable values under fixed JSON keys; the factories in
 * CreateWantsOfferRequest always leave one of the two product IDs null.
 */
package com.zenvavex.goat.user.wants.models.requests

import com.google.gson.annotations.SerializedName

data class CreateOfferRequestBody(
    @SerializedName("productTemplateId")
    val productTemplateId: Int?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("size")
    val size: Float?,
    @SerializedName("offerAmountCents")
    val offerAmountCents: Long?,
    @SerializedName("offerDuration")
    val offerDuration: Int?,
)
