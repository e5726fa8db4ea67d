/*
 * Where a search was started from; Gson reads and writes each constant as its lowercase annotated
 * name.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

enum class SearchEntryPoint {
  @SerializedName("search") SEARCH,
  @SerializedName("browse") BROWSE,
  @SerializedName("brand") BRAND,
  @SerializedName("collection") COLLECTION
}
