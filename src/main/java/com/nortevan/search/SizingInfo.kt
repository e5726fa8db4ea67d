/*
 * Groups sizing details for each regional system plus a universal one, each read from its
 * lowercase region key in JSON. Every field is nullable with a null default, so callers must
 * handle any region that is missing. Serializable lets it be stored with Java serialization.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SizingInfo(
  @SerializedName("eu") val eu: ProductsSizingInfo? = null,
  @SerializedName("fr") val fr: ProductsSizingInfo? = null,
  @SerializedName("uk") val uk: ProductsSizingInfo? = null,
  @SerializedName("it") val it: ProductsSizingInfo? = null,
  @SerializedName("jp") val jp: ProductsSizingInfo? = null,
  @SerializedName("us") val us: ProductsSizingInfo? = null,
  @SerializedName("universal") val universal: ProductsSizingInfo? = null
) : Serializable
