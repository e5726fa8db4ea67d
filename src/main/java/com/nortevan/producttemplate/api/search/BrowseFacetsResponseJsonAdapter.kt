/*
 * Converts BrowseFacetsResponse to and from JSON with Moshi. The nested object under the single
 * key "response" is passed to a delegate adapter taken from the same Moshi instance. Reading fails
 * unless that key appears with a non-null value, and writing fails on a null root.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrowseFacetsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseFacetsResponse>() {
  /**
   * selectName returns an index into these names, so 0 means "response" and -1 means any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val responseAdapter: JsonAdapter<BrowseFacetsResponse.Response> =
      moshi.adapter(BrowseFacetsResponse.Response::class.java, emptySet(), "response")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BrowseFacetsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BrowseFacetsResponse {
    reader.beginObject()
    var response: BrowseFacetsResponse.Response? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, and if the key repeats, the last value read wins.
        0 -> response = responseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("response", "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key is absent, response stays null and this raises a missing-property error instead
    // of returning a partly built object.
    return BrowseFacetsResponse(
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrowseFacetsResponse?) {
    // A null root is rejected here; callers must wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
