/*
 * Models an optional list of sub-collections, each with a required name and collection slug.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCollectionResponse(
    val subCollections: List<SubCollection>?
){
    @JsonClass(generateAdapter = true)
    data class SubCollection(
        val name: String,
        val collectionSlug: String
    )
}
