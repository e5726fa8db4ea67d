/*
 * Sends a Twitter access token and its secret as "accessToken" and "accessTokenSecret".
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

data class LinkTwitterRequest(
    @SerializedName("accessToken") private val accessToken: String,
    @SerializedName("accessTokenSecret") private val accessTokenSecret: String
)
