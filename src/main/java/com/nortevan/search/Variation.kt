/*
 * One product variation: its name, read from the JSON key value, and optional details under data.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Variation(
  @SerializedName("value") var variationName: String,
  @SerializedName("data") var data: VariationData?
) : Serializable
