/*
 * Holds one search request: a required kind, text fields defaulting to empty strings, and two IDs
 * defaulting to null.
 */
package com.nortevan.producttemplate.search

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Moshi and kotlinx.serialization each support JSON conversion, and java.io.Serializable allows
 * Java serialization.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class SearchConfig(
    val type: SearchConfigType,
    val query: String = "",
    val filterKey: String = "",
    val filterValue: String = "",
    val collectionId: String = "",
    val options: String = "",
    val ruleId: String? = null,
    val subCollectionId: String? = null
) : java.io.Serializable {
    @Serializable
    enum class SearchConfigType {
        SEARCH, BROWSE, BRAND, COLLECTION, CALENDAR, PRODUCT_SEARCH, EVENT_SEARCH, NONE
    }
}
