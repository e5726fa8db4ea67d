/*
 * Holds optional Instagram, Twitter and Facebook values that Gson reads from lowercase JSON keys,
 * each left null when absent.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class VerifiedSocialsDTO(
    @SerializedName("instagram")
    val instagram: String? = null,
    @SerializedName("twitter")
    val twitter: String? = null,
    @SerializedName("facebook")
    val facebook: String? = null
)
