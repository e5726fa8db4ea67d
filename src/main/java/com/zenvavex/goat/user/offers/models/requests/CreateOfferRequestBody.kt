/*
 * Gson payload for creating an offer, where the product is named by either a template id or a
 * product id. Amount and duration are nullable and may be left unset.
 */
package com.zenvavex.goat.user.offers.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Neither id is checked here, so callers must supply at least one.
 */
data class CreateOfferRequestBody(
    /**
     * Required if [productId] not provided
     */
    @SerializedName("productTemplateId") val productTemplateId: Int?,

    /**
     * Required if [productTemplateId] not provided
     */
    @SerializedName("productId") val productId: Int?,
    @SerializedName("userId") val userId: Int,
    @SerializedName("size") val size: Float,
    @SerializedName("offerAmountCents") val offerAmountCents: Int?,
    @SerializedName("offerDuration") val offerDuration: Int?,
)
