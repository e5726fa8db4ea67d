/*
 * Gson model of a Klarna OSM response: an impression URL plus content holding an ordered list of
 * nodes.
 */
package com.zenvavex.goat.api.request.klarna

import com.zenvavex.goat.enums.api.KlarnaOsmName
import com.zenvavex.goat.enums.api.KlarnaOsmType
import com.google.gson.annotations.SerializedName

data class KlarnaOsmResponse(
    @SerializedName("impression_url") val impressionUrl: String,
    @SerializedName("content") val content: OsmContent
) {

    data class OsmContent(
        @SerializedName("nodes") val nodes: List<OsmNode>
    )

    /**
     * In Kotlin, type and name map to enums and are non-null, while value, label, alt and url may
     * be absent on any node.
     */
    data class OsmNode(
        @SerializedName("type") val type: KlarnaOsmType,
        @SerializedName("name") val name: KlarnaOsmName,
        @SerializedName("value") val value: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("alt") val alt: String?,
        @SerializedName("url") val url: String?
    )

}
