/*
 * Converts PagingMetadata to and from a JSON object with the integer keys totalPages and
 * currentPage. fromJson accepts the keys in any order through the options table and builds the
 * object only after the loop, so a missing key can be reported. toJson writes both keys in a fixed
 * order.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagingMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PagingMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalPages", "currentPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalPages")

  override fun fromJson(reader: JsonReader): PagingMetadata {
    var totalPages: Int? = null
    var currentPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 or 1), or -1 for any other name; a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
            "totalPages", reader)
        1 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
            "currentPage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here. An explicit JSON null was already
    // rejected inside the loop by unexpectedNull.
    return PagingMetadata(
        totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader),
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PagingMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("currentPage")
    intAdapter.toJson(writer, value_.currentPage)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PagingMetadata").append(')')
  }
}
