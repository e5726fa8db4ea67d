/*
 * Describes how variations are grouped, by name and field, and which price fields to aggregate,
 * for conversion to JSON through generated adapters. dtype defaults to "object".
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationsMapRequest(
    val group_by: List<VariationGroupBy>,
    val values: VariationValues,
    val dtype: String = "object"
) {

  @JsonClass(generateAdapter = true)
  data class VariationGroupBy(
      val name: String,
      val field: String
  )

  @JsonClass(generateAdapter = true)
  data class VariationValues(
      val min_regional_price: VariationValuesData,
      val min_regional_instant_ship_price: VariationValuesData,
  ) {

    /**
     * The aggregation defaults to "min", so only the field has to be supplied.
     */
    @JsonClass(generateAdapter = true)
    data class VariationValuesData(
        val aggregation: String = "min",
        val field: String
    )
  }
}
