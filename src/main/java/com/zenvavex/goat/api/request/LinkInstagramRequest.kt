/*
 * Sends an Instagram access token in the JSON body as "accessToken".
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

data class LinkInstagramRequest(@SerializedName("accessToken") private val accessToken: String)
