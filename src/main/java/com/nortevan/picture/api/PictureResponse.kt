/*
 * Describes a full picture with its image URLs and aspect, plus two related product lists whose
 * ids are nullable. When constructed without them, both lists default to empty.
 */
package com.nortevan.picture.api

import com.nortevan.producttemplate.api.ProductTemplateLiteResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureResponse(
    val id: Int,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
    val thumbUrl: String,
    val aspect: Float,
    val relatedListId: Int?,
    val relatedList: List<ProductTemplateLiteResponse> = emptyList(),
    val containsListId: Int?,
    val containsList: List<ProductTemplateLiteResponse> = emptyList()
)
