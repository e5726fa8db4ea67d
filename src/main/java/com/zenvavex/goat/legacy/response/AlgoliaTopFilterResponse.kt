/*
 * Holds a parsed list of filter entries, each pairing an attribute, operator and value with a
 * count.
 */
package com.zenvavex.goat.legacy.response

import com.google.gson.annotations.SerializedName

data class AlgoliaTopFilterResponse(
    @SerializedName("values")
    val values: List<AttributeResponse?>?
) {

    /**
     * Every field is nullable, so callers must handle absent keys and null list items.
     */
    data class AttributeResponse(
        @SerializedName("attribute")
        val attribute: String?,
        @SerializedName("operator")
        val operator: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("count")
        val count: Int?
    )

}
