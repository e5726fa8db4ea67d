/*
 * Converts AggregationSizeResponse to and from a JSON object with the keys productType, gender,
 * sizeUnit and size. The order of names in options sets the numbers that selectName returns, and
 * the branches in fromJson rely on those numbers. productType, gender and sizeUnit go through a
 * nullable String adapter and stay null when absent. size uses its own adapter and must be present
 * and non-null when reading.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SearchResponse.AggregationValueResponse.AggregationSizeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchResponse_AggregationValueResponse_AggregationSizeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AggregationSizeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productType", "gender",
      "sizeUnit", "size")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productType")

  private val sizeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "size")

  override fun toJson(writer: JsonWriter, value: AggregationSizeResponse?) {
    if (value == null) {
      // A null top-level value is rejected rather than written as JSON null; a caller that needs
      // null must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productType")
    stringAdapter.toJson(writer, value.productType)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("sizeUnit")
    stringAdapter.toJson(writer, value.sizeUnit)
    writer.name("size")
    sizeAdapter.toJson(writer, value.size)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AggregationSizeResponse {
    var productType: String? = null
    var gender: String? = null
    var sizeUnit: String? = null
    var size: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the position of the key in options, or -1 for any other key; a key such
      // as "color" takes the -1 branch, where its name and value are both skipped so the reader
      // stays on the next key.
      when (reader.selectName(options)) {
        0 -> productType = stringAdapter.fromJson(reader)
        1 -> gender = stringAdapter.fromJson(reader)
        2 -> sizeUnit = stringAdapter.fromJson(reader)
        // An explicit JSON null for size fails here, inside the loop; an absent size key is only
        // caught after the loop.
        3 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
    return AggregationSizeResponse(
        productType = productType,
        gender = gender,
        sizeUnit = sizeUnit,
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(")
      append("SearchResponse.AggregationValueResponse.AggregationSizeResponse")
      append(')')
    }
}
