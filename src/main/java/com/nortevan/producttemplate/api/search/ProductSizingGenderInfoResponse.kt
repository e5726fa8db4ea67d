/*
 * Holds four optional per-group strings; a missing key takes its default, while an explicit JSON
 * null stays null.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSizingGenderInfoResponse(
    val men: String? = "",
    val women: String? = "",
    val youth: String? = "",
    val infant: String? = ""
)
