/*
 * Holds a list of products with optional paging metadata; the annotation has Moshi generate its
 * JSON adapter.
 */
package com.nortevan.producttemplate.api.product

import com.nortevan.producttemplate.api.PagingMetadataResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsResponse(
    val metadata: PagingMetadataResponse?,
    val products: List<ProductResponse>
)
