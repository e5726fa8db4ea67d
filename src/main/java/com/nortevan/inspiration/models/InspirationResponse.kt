package com.nortevan.inspiration.models

import com.google.gson.annotations.SerializedName

/**
 * The item list is read from either a "pictures" or a "votes" key.
 */
data class InspirationResponse(
        // Never read from JSON, so it stays null.
        @Transient val metadata: Any? = null,
        @SerializedName("pictures", alternate = ["votes"]) val items: List<PictureItemResponse>
)
