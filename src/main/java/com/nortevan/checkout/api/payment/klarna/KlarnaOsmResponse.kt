/*
 * Moshi model of the Klarna promo reply: a required impression_url string and content holding a
 * required list of nodes, each with a type, an enum name and nullable string fields.
 */
package com.nortevan.checkout.api.payment.klarna

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KlarnaOsmResponse(
    @Json(name = "impression_url") val impressionUrl: String,
    val content: OsmContent,
) {
    @JsonClass(generateAdapter = true)
    data class OsmContent(
        val nodes: List<OsmNode>,
    )

    @JsonClass(generateAdapter = true)
    data class OsmNode(
        val type: KlarnaOsmType,
        val name: KlarnaOsmName,
        val value: String?,
        val label: String?,
        val alt: String?,
        val url: String?,
    )
}
