/*
 * Describes a search launch: entry point type, query, one filter key-value pair, collection id and
 * options string, all declared non-null with no defaults.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchConfig(
    @SerializedName("type")
    val type: SearchEntryPoint,
    @SerializedName("query")
    val query: String,
    @SerializedName("filterKey")
    val filterKey: String,
    @SerializedName("filterValue")
    val filterValue: String,
    @SerializedName("collectionId")
    val collectionId: String,
    @SerializedName("options")
    val options: String
) : Serializable
