/*
 * Search result mapped by Gson, with SerializedName tying each property to its snake_case JSON
 * key; response may be null.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchResponse(
    @SerializedName("result_id")
    val resultId: String,
    @SerializedName("request")
    val request: RequestEcho,
    @SerializedName("response")
    val response: Response?
) : Serializable
