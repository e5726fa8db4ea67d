/*
 * One size value with its gender and unit, read by Gson from JSON keys of the same names.
 */
package com.zenvavex.goat.legacy.response

import com.google.gson.annotations.SerializedName

data class SizeData(
    @SerializedName("size") val size: Float,
    @SerializedName("gender") val gender: String,
    @SerializedName("unit") val unit: String
)
