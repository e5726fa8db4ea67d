/*
 * One sort choice: field and direction, display label, and whether it is currently selected.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SortOptions(
  @SerializedName("sort_by") val sortBy: String,
  @SerializedName("sort_order") val sortOrder: SortOrder,
  @SerializedName("display_name") val sortDisplayName: String,
  @SerializedName("status") val status: SelectionStatus
) : Serializable
