/*
 * Serializes as a JSON object whose single "vote" key wraps the item id, item type and a boolean
 * vote flag.
 */
package com.zenvavex.goat.darkroom.api.models

import com.google.gson.annotations.SerializedName

data class PictureVoteRequest(
    @SerializedName("vote")
    val body: Body,
) {
    data class Body(
        @SerializedName("itemId")
        val itemId: Int,
        @SerializedName("itemType")
        val itemType: String,
        @SerializedName("voteType")
        val voteType: Boolean,
    )
}
