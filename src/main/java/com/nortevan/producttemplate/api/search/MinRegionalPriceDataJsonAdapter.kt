/*
 * Serializes MinRegionalPriceData as a JSON object with two numeric keys, "min_regional_price" and
 * "min_regional_instant_ship_price". One Long adapter handles both keys. Neither key is required:
 * a key that is missing leaves its field null. Unknown keys are skipped, and toJson writes both
 * names in a fixed order.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MinRegionalPriceDataJsonAdapter(moshi: Moshi) : JsonAdapter<MinRegionalPriceData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("min_regional_price", "min_regional_instant_ship_price")

  /**
   * Both price fields share this one boxed Long adapter because they have the same type. Using the
   * boxed type lets null stand for a price that is not known.
   */
  private val minRegionalPriceAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "min_regional_price")

  override fun fromJson(reader: JsonReader): MinRegionalPriceData {
    var minRegionalPrice: Long? = null
    var minRegionalInstantShipPrice: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minRegionalPrice = minRegionalPriceAdapter.fromJson(reader)
        // Index 1 is the second option name, so the instant-ship price reuses the same adapter as
        // the regional price.
        1 -> minRegionalInstantShipPrice = minRegionalPriceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MinRegionalPriceData(
        min_regional_price = minRegionalPrice,
        min_regional_instant_ship_price = minRegionalInstantShipPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: MinRegionalPriceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_regional_price")
    minRegionalPriceAdapter.toJson(writer, value_.min_regional_price)
    writer.name("min_regional_instant_ship_price")
    minRegionalPriceAdapter.toJson(writer, value_.min_regional_instant_ship_price)
    writer.endObject()
  }

  /**
   * The capacity of 42 is 21 for the prefix, 20 for "MinRegionalPriceData" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("MinRegionalPriceData").append(')')
  }
}
