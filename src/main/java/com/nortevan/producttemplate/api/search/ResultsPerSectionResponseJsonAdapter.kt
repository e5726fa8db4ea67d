/*
 * Reads and writes ResultsPerSectionResponse from a JSON object with a single optional integer
 * under the capitalized key "Products". Every other key is skipped, and a missing key leaves the
 * count null.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultsPerSectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResultsPerSectionResponse>() {
  /**
   * Names are matched exactly, so a lowercase "products" key in the JSON would be skipped as
   * unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Products")

  private val productsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "Products")

  override fun fromJson(reader: JsonReader): ResultsPerSectionResponse {
    var products: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check is made here, so a JSON null or an absent key both produce a null count.
        0 -> products = productsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultsPerSectionResponse(
        Products = products
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResultsPerSectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Products")
    productsAdapter.toJson(writer, value_.Products)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the 21-character prefix, the 25-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ResultsPerSectionResponse").append(')')
  }
}
