/*
 * Converts VariationsMapRequest.VariationValues to and from a JSON object holding two nested
 * objects, min_regional_price and min_regional_instant_ship_price, both handled by the one
 * VariationValuesData adapter from Moshi. fromJson reads keys in any order and skips unknown ones.
 * Both keys are required: an explicit null fails while reading, and an absent key fails after the
 * object closes. toJson writes both keys in that fixed order.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VariationsMapRequest_VariationValuesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationsMapRequest.VariationValues>() {
  /**
   * Index 0 or 1 from selectName decides which of the two local variables receives the nested
   * value.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("min_regional_price", "min_regional_instant_ship_price")

  private val variationValuesDataAdapter:
      JsonAdapter<VariationsMapRequest.VariationValues.VariationValuesData> =
      moshi.adapter(VariationsMapRequest.VariationValues.VariationValuesData::class.java, emptySet(),
      "min_regional_price")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("VariationsMapRequest.VariationValues").append(')')
      }

  override fun fromJson(reader: JsonReader): VariationsMapRequest.VariationValues {
    var minRegionalPrice:
        VariationsMapRequest.VariationValues.VariationValuesData? = null
    var minRegionalInstantShipPrice:
        VariationsMapRequest.VariationValues.VariationValuesData? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minRegionalPrice = variationValuesDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("min_regional_price", "min_regional_price", reader)
        }
        1 -> {
          minRegionalInstantShipPrice = variationValuesDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("min_regional_instant_ship_price", "min_regional_instant_ship_price", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing checks run only after endObject, so an absent key is reported once the whole object
    // has been consumed. For example, an object with only min_regional_price fails on
    // min_regional_instant_ship_price.
    return VariationsMapRequest.VariationValues(
        min_regional_price = minRegionalPrice ?: throw
            Util.missingProperty("min_regional_price", "min_regional_price", reader),
        min_regional_instant_ship_price = minRegionalInstantShipPrice ?: throw
            Util.missingProperty("min_regional_instant_ship_price", "min_regional_instant_ship_price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VariationsMapRequest.VariationValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_regional_price")
    variationValuesDataAdapter.toJson(writer, value_.min_regional_price)
    writer.name("min_regional_instant_ship_price")
    variationValuesDataAdapter.toJson(writer, value_.min_regional_instant_ship_price)
    writer.endObject()
  }
}
