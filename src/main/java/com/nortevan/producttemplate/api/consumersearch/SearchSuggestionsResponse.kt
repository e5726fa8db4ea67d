/*
 * Models a search-suggestions reply as a required total count and two lists that may be absent.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionsResponse(
    val totalProductItems: Int,
    val resultItems: List<ResultItemResponse>?,
    val productItems: List<ProductItemResponse>?
){
     /**
      * Only id and title are required; the other three fields accept null or absence.
      */
     @JsonClass(generateAdapter = true)
     data class ProductItemResponse(
         val id: String,
         val title: String,
         val slug: String?,
         val imageUrl: String?,
         val category: String?
     )
}
