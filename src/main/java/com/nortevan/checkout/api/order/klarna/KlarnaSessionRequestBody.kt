/*
 * Request body for a Klarna session: a country code plus five redirect URLs, mapped to the
 * snake_case or short JSON names given by @Json.
 */
package com.nortevan.checkout.api.order.klarna

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KlarnaSessionRequestBody(
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "merchant_urls")
    val merchantUrls: MerchantUrls,
) {
    /**
     * Each property maps to a short JSON key (success, failure, cancel, back, error), and all five
     * are required non-null strings.
     */
    @JsonClass(generateAdapter = true)
    data class MerchantUrls(
        @Json(name = "success")
        val successUrl: String,
        @Json(name = "failure")
        val failureUrl: String,
        @Json(name = "cancel")
        val cancelUrl: String,
        @Json(name = "back")
        val backUrl: String,
        @Json(name = "error")
        val errorUrl: String,
    )
}
