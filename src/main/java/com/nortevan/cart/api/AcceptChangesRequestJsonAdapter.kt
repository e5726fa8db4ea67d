/*
 * Converts AcceptChangesRequest to and from a JSON object with one required "changes" array,
 * delegating each element to the List<CartChangeItem> adapter obtained from Moshi. Reading fails
 * when "changes" is missing or null and ignores any other name. Writing always emits exactly that
 * one property.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AcceptChangesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AcceptChangesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("changes")

  private val changesAdapter: JsonAdapter<List<CartChangeItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartChangeItem::class.java),
      emptySet(), "changes")

  override fun fromJson(reader: JsonReader): AcceptChangesRequest {
    var changes: List<CartChangeItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "changes" and -1 for any other name without consuming it, which
      // is why skipName must run before skipValue.
      when (reader.selectName(options)) {
        0 -> changes = changesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changes",
            "changes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AcceptChangesRequest(
        changes = changes ?: throw Util.missingProperty("changes", "changes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AcceptChangesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changes")
    changesAdapter.toJson(writer, value.changes)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact result length: 21 characters of prefix, 20 of the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AcceptChangesRequest").append(')') }
}
