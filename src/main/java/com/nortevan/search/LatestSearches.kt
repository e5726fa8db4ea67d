/*
 * Wraps the list of recent search strings read from the searches key.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

data class LatestSearches(
    @SerializedName("searches")
    var searches: List<String>,
)
