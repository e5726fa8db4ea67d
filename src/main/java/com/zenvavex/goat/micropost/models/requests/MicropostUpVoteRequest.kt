/*
 * Gson request body for voting on an item. The fields are nested under a "vote" key, and voteType
 * is sent as a JSON boolean.
 */
package com.zenvavex.goat.micropost.models.requests

import com.google.gson.annotations.SerializedName

data class MicropostUpVoteRequest(
    @SerializedName("vote")
    val body: Body,
) {
    data class Body(
        @SerializedName("userId")
        val userId: Int,
        @SerializedName("itemId")
        val itemId: Int,
        @SerializedName("itemType")
        val itemType: String,
        @SerializedName("voteType")
        val voteType: Boolean,
    )
}
