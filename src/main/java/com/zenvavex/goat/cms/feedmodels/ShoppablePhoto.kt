/*
 * Holds one feed photo with four image sizes, its aspect ratio, related and contained product
 * lists, a vote score and the viewer's like state.
 */
package com.zenvavex.goat.cms.feedmodels

data class ShoppablePhoto(
    val id: Int,
    val type: String,
    val thumbUrl: String,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
    val aspect: Float,
    val relatedList: List<ProductTemplate2>,
    val containsList: List<ProductTemplate2>,
    val voteScore: Int,
    val currentUserHasLiked: Boolean,
    val isMyPhoto: Boolean,
    val author: String?
)
