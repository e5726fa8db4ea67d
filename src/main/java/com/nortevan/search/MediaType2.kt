/*
 * Media kinds, matched to their JSON strings by Gson.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

enum class MediaType2 {
    @SerializedName("picture") PICTURE,
    @SerializedName("video") VIDEO
  }
