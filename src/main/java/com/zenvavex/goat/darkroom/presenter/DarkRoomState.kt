/*
 * Immutable view state: the pictures, the selected picture's index and the collection slug.
 */
package com.zenvavex.goat.darkroom.presenter

import com.zenvavex.goat.cms.feedmodels.Picture

data class DarkRoomState(
    val pictures: List<Picture>,
    val selectedPictureIndex: Int,
    val collectionSlug: String,
)
