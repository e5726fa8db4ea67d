/*
 * Gson model reading the MinimumAppVersion key, null by default.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class AllStringsDTO(
    @SerializedName("MinimumAppVersion") val minimumAppVersion: String? = null,
)
