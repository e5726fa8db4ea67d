/*
 * Selection state of a sort option, written by Gson under each constant's annotated name.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

enum class SelectionStatus(private val value: String) {
  @SerializedName("selected") SELECTED("selected"),
  @SerializedName("") NONE("")
}
