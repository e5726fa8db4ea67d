/*
 * Converts VariationResponse to and from JSON. "value" is a required string, and "data" is an
 * optional nested object parsed by the VariationDataResponse adapter that Moshi supplies. fromJson
 * rejects a null or missing "value" but accepts a null or missing "data". toJson writes "value"
 * and then "data".
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class VariationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * Nested parsing is handed to whatever adapter Moshi resolves for VariationDataResponse, so that
   * adapter controls how the inner fields are read.
   */
  private val nullableVariationDataResponseAdapter: JsonAdapter<VariationDataResponse?> =
      moshi.adapter(VariationDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): VariationResponse {
    var value_: String? = null
    var data: VariationDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "value" throws here; the error reports "value__" as the property
        // name and "value" as the JSON name.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        // Null or absent "data" both leave data as null.
        1 -> data = nullableVariationDataResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "value" fails only after the object closes: {"data":{}} throws, while
    // {"value":"9"} succeeds with data set to null.
    return VariationResponse(
      value = value_ ?: throw Util.missingProperty("value__", "value", reader),
      data = data,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VariationResponse?) {
    // The nullSafe wrapper is required to write a null VariationResponse.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("data")
    nullableVariationDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VariationResponse").append(')')
  }
}
