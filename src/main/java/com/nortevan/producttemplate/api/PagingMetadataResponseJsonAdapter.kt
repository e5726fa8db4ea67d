/*
 * Converts a PagingMetadataResponse to and from a JSON object whose four keys are all integers,
 * using one Int adapter for every field. Reading gathers each key into a nullable local in
 * whatever order it arrives, skips unknown keys and, after the closing brace, requires all four to
 * be present. Writing emits the four keys in a fixed order.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PagingMetadataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PagingMetadataResponse>() {
  /**
   * Indices 0 to 3 from selectName map to the when branches below, so reordering these names
   * without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalPages", "currentPage",
      "pageItemCount", "itemsPerPageCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalPages")

  /**
   * 44 is the label's length: 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PagingMetadataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PagingMetadataResponse {
    var totalPages: Int? = null
    var currentPage: Int? = null
    var pageItemCount: Int? = null
    var itemsPerPageCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalPages = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalPages", "totalPages", reader)
        1 -> currentPage = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentPage", "currentPage", reader)
        2 -> pageItemCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageItemCount", "pageItemCount", reader)
        3 -> itemsPerPageCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemsPerPageCount", "itemsPerPageCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName; without it the unread value would sit where the next
          // name lookup expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No range checks are made, so for example totalPages 3 with currentPage 5 is accepted as
    // read, and getNextPage then returns null because 5 is not below 3.
    return PagingMetadataResponse(
        totalPages = totalPages ?:
            throw Util.missingProperty("totalPages", "totalPages", reader),
        currentPage = currentPage ?:
            throw Util.missingProperty("currentPage", "currentPage", reader),
        pageItemCount = pageItemCount ?:
            throw Util.missingProperty("pageItemCount", "pageItemCount", reader),
        itemsPerPageCount = itemsPerPageCount ?:
            throw Util.missingProperty("itemsPerPageCount", "itemsPerPageCount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PagingMetadataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("currentPage")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("pageItemCount")
    intAdapter.toJson(writer, value_.pageItemCount)
    writer.name("itemsPerPageCount")
    intAdapter.toJson(writer, value_.itemsPerPageCount)
    writer.endObject()
  }
}
