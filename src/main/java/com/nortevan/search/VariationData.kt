/*
 * Details of one variation: its id, image and page links, numeric size, box and product condition,
 * and an available count. Every field is mutable and nullable, so missing JSON keys leave nulls,
 * and callers must check each field before using it.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VariationData(
  @SerializedName("variation_id") var variationId: String?,
  @SerializedName("image_url") var imageUrl: String?,
  @SerializedName("url") var url: String?,
  @SerializedName("size") var size: Float?,
  @SerializedName("box_condition") var boxCondition: String?,
  @SerializedName("product_condition") var productCondition: String?,
  @SerializedName("count_for_product_condition") var totalAvailableProductCountForCurrentProductCondition: Long?
): Serializable
