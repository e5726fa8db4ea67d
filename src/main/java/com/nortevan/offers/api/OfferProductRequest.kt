/*
 * Request body for activating an offer: the two constructor values are wrapped into a Body, which
 * is serialized under the key "order".
 */
package com.nortevan.offers.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OfferProductRequest(
    processorName: String? = null,
    paypalCorrelationId: String? = null
) {

    @Json(name = "order")
    val body = Body(processorName, paypalCorrelationId)

    @JsonClass(generateAdapter = true)
    data class Body(
        val processorName: String? = null,
        val paypalCorrelationId: String? = null
    )
}
