package com.nortevan.spaces

import com.google.gson.annotations.SerializedName

/**
 * Body of SpacesService.generateSpacesShareVideo: the address of the generated share video, which
 * SpaceShareRepositoryImpl polls and then hands on in ShareVideoLinks. SpacesService reads it with
 * Gson; the key is "url", as in the video-generation response of goat.spaces.
 */
data class ShareVideoResponse(
    @SerializedName("url")
    val videoUrl: String,
)
