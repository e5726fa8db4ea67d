/*
 * Gson request body for reporting an item, sent as an "item" object holding its id and type.
 */
package com.zenvavex.goat.micropost.models.requests

import com.google.gson.annotations.SerializedName

data class ReportMicropostRequest(
    @SerializedName("item")
    val body: Body,
) {
    data class Body(
        @SerializedName("id")
        val id: Int,
        @SerializedName("type")
        val type: String,
    )
}
