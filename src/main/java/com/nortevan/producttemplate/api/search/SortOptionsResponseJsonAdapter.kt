/*
 * Converts a JSON object with four string fields to and from SortOptionsResponse using Moshi's
 * streaming reader and writer. fromJson reads the object once and matches each key to its index in
 * the options table. It rejects explicit nulls and skips unknown keys. After the object closes, it
 * throws if any of the four keys was absent. toJson writes the same four names in a fixed order
 * through one shared string adapter.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SortOptionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SortOptionsResponse>() {
  /**
   * The index order here must match the when branches in fromJson: "sort_by" is 0 and "status" is
   * 3, so reordering these names without the branches would store values in the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sort_by", "sort_order",
      "display_name", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sort_by")

  public override fun fromJson(reader: JsonReader): SortOptionsResponse {
    var sort_by: String? = null
    var sort_order: String? = null
    var display_name: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here instead of leaving the field unset, so {"sort_by": null} fails
        // as an unexpected null rather than as a missing property.
        0 -> sort_by = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort_by", "sort_by", reader)
        1 -> sort_order = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort_order", "sort_order", reader)
        2 -> display_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name", "display_name", reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue is needed after skipName so the reader also moves past the unknown key's
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only after the whole object is read, so a repeated key simply
    // overwrites the earlier value.
    return SortOptionsResponse(
      sort_by = sort_by ?: throw Util.missingProperty("sort_by", "sort_by", reader),
      sort_order = sort_order ?: throw Util.missingProperty("sort_order", "sort_order", reader),
      display_name = display_name ?: throw Util.missingProperty("display_name", "display_name",
          reader),
      status = status ?: throw Util.missingProperty("status", "status", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SortOptionsResponse?) {
    // Null is refused here; callers that need to write nullable values must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort_by")
    stringAdapter.toJson(writer, value_.sort_by)
    writer.name("sort_order")
    stringAdapter.toJson(writer, value_.sort_order)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The 41 is only the builder's initial capacity for the text
   * "GeneratedJsonAdapter(SortOptionsResponse)".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SortOptionsResponse").append(')')
  }
}
