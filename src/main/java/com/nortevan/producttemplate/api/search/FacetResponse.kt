/*
 * Holds one search facet: display_name and type must be non-null, while every other property is
 * nullable.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetResponse(
    val name: String?,
    val display_name: String,
    val type: String,
    val min: Long?,
    val max: Long?,
    val status: RangeStatusResponse?,
    val options: List<FacetOptionResponse>?,
    val data: FacetsDataResponse?,
    val values: List<String>?
)
