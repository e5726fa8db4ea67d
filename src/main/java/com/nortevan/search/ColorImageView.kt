/*
 * Serializable Gson holder for one optional image URL.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ColorImageView(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
) : Serializable
