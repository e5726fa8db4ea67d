/*
 * Holds the three social handles that the update builder nests inside its body, each serialized
 * under its own key.
 */
package com.zenvavex.goat.user.models.requests

import com.google.gson.annotations.SerializedName

data class VerifiedSocials(
    @SerializedName("instagram")
    private var instagram: String? = null,
    @SerializedName("twitter")
    private var twitter: String? = null,
    @SerializedName("facebook")
    private var facebook: String? = null,
)
