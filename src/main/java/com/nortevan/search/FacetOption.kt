package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An option of a facet with its selection status and option-specific data.
 */
data class FacetOption(
    @SerializedName("value") val value: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("range_status") val rangeStatus: RangeStatus?,
    @SerializedName("range") val range: ArrayList<String>?,
    @SerializedName("status") val status: SelectionStatus,
    @SerializedName("data") val data: FacetOptionsData?,
    @SerializedName("count") val count: Int,
) : Serializable
