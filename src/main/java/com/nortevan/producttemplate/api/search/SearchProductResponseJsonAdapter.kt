/*
 * Reads and writes SearchProductResponse as a JSON object with the keys value and data. Each field
 * is handled by its own adapter, taken from the Moshi instance at construction. fromJson collects
 * keys in any order into local nullables and builds the object only once both were seen. toJson
 * always writes the two keys in a fixed order.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchProductResponse>() {
  /**
   * selectName returns an index into this list, so the branches 0 and 1 in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val productDataAdapter: JsonAdapter<ProductData> =
      moshi.adapter(ProductData::class.java, emptySet(), "data")


  /**
   * 43 is the exact length: 21 for the prefix, 21 for SearchProductResponse and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchProductResponse").append(')')
  }


  override fun fromJson(reader: JsonReader): SearchProductResponse {

    var value: String? = null
    var data: ProductData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // An explicit JSON null fails here, while a repeated key simply overwrites the earlier
           // value.
           value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        1 -> {
           data = productDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here; for an empty object {} the
    // error is about value, which is checked first.
    return SearchProductResponse(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("data")
    productDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
