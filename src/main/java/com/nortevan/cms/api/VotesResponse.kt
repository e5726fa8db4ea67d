/*
 * Response model pairing a list of pictures, each with a required id and optional voteCount and
 * voteId.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VotesResponse(
    val pictures: List<Vote>
) {
    @JsonClass(generateAdapter = true)
    data class Vote(
        val id: Int,
        val voteCount: Int?,
        val voteId: Int?

    )
}
