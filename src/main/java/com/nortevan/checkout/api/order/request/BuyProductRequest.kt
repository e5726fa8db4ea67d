/*
 * Builds the JSON body for a product purchase: one wrapper holding a single Order whose fields are
 * all optional, except includeCredits, which defaults to true.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyProductRequest(
    val order: Order
) {
    @JsonClass(generateAdapter = true)
    data class Order(
        val finalPriceCents: Int?,
        val processorName: String?,
        val paypalCorrelationId: String?,
        val affirmCheckoutToken: String?,
        val includeCredits: Boolean = true
    )

    companion object {
        /**
         * Lets callers pass only the fields a given payment path needs; anything omitted stays
         * null, and includeCredits stays true unless set to false.
         */
        fun create(
            finalPriceCents: Int? = null,
            processorName: String? = null,
            paypalCorrelationId: String? = null,
            affirmCheckoutToken: String? = null,
            includeCredits: Boolean = true
        ): BuyProductRequest {
            return BuyProductRequest(
                order = Order(
                    finalPriceCents = finalPriceCents,
                    processorName = processorName,
                    paypalCorrelationId = paypalCorrelationId,
                    affirmCheckoutToken = affirmCheckoutToken,
                    includeCredits = includeCredits
                )
            )
        }
    }
}
