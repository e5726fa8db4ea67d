/*
 * Three nullable forms of one size; Gson leaves each one null when its JSON key is absent.
 */
package com.zenvavex.goat.legacy.response

import com.google.gson.annotations.SerializedName

data class SizeMeta(
    @SerializedName("full") val full: SizeData?,
    @SerializedName("unitOnly") val unitOnly: SizeData?,
    @SerializedName("original") val original: SizeData?
)
