/*
 * Builds a purchase payload by copying its constructor arguments into a nested Body, which is
 * serialized under the "order" key.
 */
package com.zenvavex.goat.api.request.orders

import com.google.gson.annotations.SerializedName

/**
 * These are plain parameters, not properties, so body is the only serialized field of the outer
 * object.
 */
class BuyProductRequest(
    finalPriceCents: Int? = null,
    processorName: String? = null,
    paypalCorrelationId: String? = null,
    singleUseNonce: String? = null,
    affirmCheckoutToken: String? = null,
    includeCredits: Boolean = true
) {
    /**
     * Every argument is optional; the payment fields default to null and includeCredits defaults
     * to true.
     */
    @SerializedName("order") val body: Body = Body(
        finalPriceCents = finalPriceCents,
        processorName = processorName,
        paypalCorrelationId = paypalCorrelationId,
        singleUseNonce = singleUseNonce,
        affirmCheckoutToken = affirmCheckoutToken,
        includeCredits = includeCredits
    )

    /**
     * Body repeats the outer defaults, so it can also be built on its own with the same results.
     */
    data class Body(
        @SerializedName("finalPriceCents") val finalPriceCents: Int? = null,
        @SerializedName("processorName") val processorName: String? = null,
        @SerializedName("paypalCorrelationId") val paypalCorrelationId: String? = null,
        @SerializedName("singleUseNonce") val singleUseNonce: String? = null,
        @SerializedName("affirmCheckoutToken") val affirmCheckoutToken: String? = null,
        @SerializedName("includeCredits") val includeCredits: Boolean = true,
    )
}
