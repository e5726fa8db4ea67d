package com.nortevan.promocode.api.request

import com.squareup.moshi.JsonClass

/**
 * Body of the promo code activation call; ActivatePromoCodeRequestJsonAdapter writes code under "code".
 */
@JsonClass(generateAdapter = true)
data class ActivatePromoCodeRequest(
    val code: String,
)
