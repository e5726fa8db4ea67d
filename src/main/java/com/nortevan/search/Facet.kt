/*
 * Gson-mapped, serializable search facet: display name and selection type, an optional min/max
 * range with status, selectable options, extra data and raw values. Most fields are nullable, so a
 * response may omit them.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Facet(
    @SerializedName("name") val name: SearchFilterField?,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("type") val type: FilterSelectionType,
    @SerializedName("min") val min: Long?,
    @SerializedName("max") val max: Long?,
    @SerializedName("status") val rangeStatus: RangeStatus?,
    @SerializedName("options") val facetOptions: ArrayList<FacetOption>?,
    @SerializedName("data") val data: FacetsData?,
    @SerializedName("values") val facetValues: ArrayList<String>?
) : Serializable
