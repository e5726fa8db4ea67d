/*
 * Pairs a picture id with its vote count and liked state.
 */
package com.zenvavex.goat.cms.feedmodels

data class PictureLikeData(
    val id: Int,
    val voteCount: Int,
    val isLiked: Boolean
)
