/*
 * Models a search response as lists of facets, groups, sort options and product results plus an
 * optional collection.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Response(
    @SerializedName("facets")
    val facets: ArrayList<Facet>? = null,
    @SerializedName("groups")
    val groups: ArrayList<Group>? = null,
    @SerializedName("sort_options")
    val sortOptions: ArrayList<SortOptions>? = null,
    @SerializedName("total_num_results")
    val totalResults: Int? = 0,
    @SerializedName("results")
    val searchResult: ArrayList<Product>? = null,
    @SerializedName("collection")
    val collection: Collection?=null
) : Serializable
