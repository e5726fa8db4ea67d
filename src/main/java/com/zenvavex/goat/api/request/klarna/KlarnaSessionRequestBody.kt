/*
 * Request body giving a country code and the merchant redirect URLs, serialized with snake_case
 * keys.
 */
package com.zenvavex.goat.api.request.klarna

import com.google.gson.annotations.SerializedName

data class KlarnaSessionRequestBody(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("merchant_urls") val merchantUrls: MerchantUrls
) {

    /**
     * All five URLs are required and are serialized under the shorter keys success, failure,
     * cancel, back and error.
     */
    data class MerchantUrls(
        @SerializedName("success") val successUrl: String,
        @SerializedName("failure") val failureUrl: String,
        @SerializedName("cancel") val cancelUrl: String,
        @SerializedName("back") val backUrl: String,
        @SerializedName("error") val errorUrl: String
    )

}
