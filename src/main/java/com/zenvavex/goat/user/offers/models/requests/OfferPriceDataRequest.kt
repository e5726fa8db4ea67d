/*
 * Snake_case request for offer price data for one US size and condition. Unlike offer creation,
 * both ids are strings here.
 */
package com.zenvavex.goat.user.offers.models.requests

import com.zenvavex.goat.enums.api.ShoeCondition
import com.google.gson.annotations.SerializedName

/**
 * The pagination token is passed through unchanged alongside the size and condition filters.
 */
data class OfferPriceDataRequest(
    /**
     * Required if [productId] not provided
     */
    @SerializedName("product_template_id") val productTemplateId: String?,
    @SerializedName("pagination_token") val paginationToken: String?,
    @SerializedName("size_us") val sizeUs: Float,
    @SerializedName("condition") val condition: ShoeCondition,
    @SerializedName("product_id") val productId: String?,
)
