/*
 * Converts a MicropostResponse to and from a JSON object with one key, microposts, and hands the
 * list itself to the Moshi adapter for List<Micropost>. Reading keeps the last microposts value
 * seen, skips every other key, and fails if the key is absent or null. Writing always emits that
 * one key.
 */
package com.nortevan.micropost.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MicropostResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MicropostResponse>() {
  /**
   * selectName returns 0 for microposts and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("microposts")

  private val micropostsAdapter: JsonAdapter<List<Micropost>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Micropost::class.java),
      emptySet(), "microposts")

  override fun fromJson(reader: JsonReader): MicropostResponse {
    var microposts: List<Micropost>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> microposts = micropostsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("microposts",
            "microposts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a missing key is reported once the whole object has
    // been consumed.
    if (microposts == null) {
      throw Util.missingProperty("microposts", "microposts", reader)
    }
    return MicropostResponse(
        microposts = microposts
    )
  }

  override fun toJson(writer: JsonWriter, value_: MicropostResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("microposts")
    micropostsAdapter.toJson(writer, value_.microposts)
    writer.endObject()
  }

  /**
   * The capacity of 39 equals the length of the appended text, 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MicropostResponse").append(')')
  }
}
