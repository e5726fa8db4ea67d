/*
 * Converts an opening period between a JSON object with the string keys open and close and
 * PickupLocationsResponse.OpenDetail. A single string adapter from Moshi serves both keys. When
 * reading, both keys must be present and non-null, and any other key is skipped.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PickupLocationsResponse_OpenDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickupLocationsResponse.OpenDetail>() {
  /**
   * open maps to index 0 and close to index 1 in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("open", "close")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "open")

  override fun toJson(writer: JsonWriter, value: PickupLocationsResponse.OpenDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open")
    stringAdapter.toJson(writer, value.open)
    writer.name("close")
    stringAdapter.toJson(writer, value.close)
    writer.endObject()
  }

  /**
   * Example: {"open":"09:00","extra":1} reads open, skips extra, then throws missingProperty for
   * close once endObject has run. Errors about the first key name the property open_ and the JSON
   * key open.
   */
  override fun fromJson(reader: JsonReader): PickupLocationsResponse.OpenDetail {
    var open: String? = null
    var close: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> open = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open",
            reader)
        1 -> close = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PickupLocationsResponse.OpenDetail(
        open = open ?: throw Util.missingProperty("open_", "open", reader),
        close = close ?: throw Util.missingProperty("close", "close", reader)
    )
  }

  /**
   * 56 is the exact length of the result: 21 for the prefix, 34 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PickupLocationsResponse.OpenDetail").append(')') }
}
