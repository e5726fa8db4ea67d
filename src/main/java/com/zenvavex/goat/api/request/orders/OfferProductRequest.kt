/*
 * Builds the body for offering on a product: the two optional payment values go into a Body that
 * Gson writes under the "order" key.
 */
package com.zenvavex.goat.api.request.orders

import com.google.gson.annotations.SerializedName

class OfferProductRequest(
    processorName: String? = null,
    paypalCorrelationId: String? = null
) {
    /**
     * The constructor parameters are not properties, so this Body is the only place the values are
     * kept for serialization.
     */
    @SerializedName("order")
    val body = Body(
        processorName = processorName,
        paypalCorrelationId = paypalCorrelationId
    )

    data class Body(
        @SerializedName("processorName")
        val processorName: String? = null,

        @SerializedName("paypalCorrelationId")
        val paypalCorrelationId: String? = null,
    )
}
