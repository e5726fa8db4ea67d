/*
 * Holds a required list of picture votes, where each Vote needs an id but both counts may be null.
 */
package com.nortevan.collections.api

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
