/*
 * Moshi-mapped inspiration page: metadata plus two optional item lists.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InspirationResponse(
    val metadata: PageMetadataResponse,
    val votes: List<PictureLiteResponse>?,
    val pictures: List<PictureLiteResponse>?
) {
    /**
     * Votes wins even when it is an empty list; pictures is used only when votes is null, then an
     * empty list.
     */
    val votesOrPictures: List<PictureLiteResponse>
        get() = votes ?: pictures ?: emptyList()
}
