/*
 * Gson model for per-picture vote data; the JSON array under the "pictures" key is exposed here as
 * votes.
 */
package com.zenvavex.goat.darkroom.api.models

import com.google.gson.annotations.SerializedName

data class VotesResponse (
    @SerializedName("pictures")
    val votes: List<Vote>
) {
    data class Vote(
        @SerializedName("id")
        val id: Int,
        @SerializedName("voteCount")
        val voteCount: Int?,
        @SerializedName("voteId")
        val voteId: Int?
    )
}
