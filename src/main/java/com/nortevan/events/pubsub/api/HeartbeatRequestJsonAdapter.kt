/*
 * Reads and writes HeartbeatRequest as a one-key JSON object and requires channelName to be both
 * present and non-null. Reading keeps the value in a nullable local and checks it twice. The first
 * check is when a JSON null arrives, and the second is after the object closes, in case the key
 * never appeared.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeartbeatRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeartbeatRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channelName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelName")

  override fun fromJson(reader: JsonReader): HeartbeatRequest? {
    // This is nullable only to mark "not seen yet", because the constructor below needs a non-null
    // String.
    var channelName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once instead of being stored, so it is
        // reported differently from an absent key.
        0 -> channelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelName",
            "channelName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty throws after endObject. For example, {} or
    // {"other":1} fails here, while {"channelName":null} has already failed in the loop.
    return HeartbeatRequest(
        channelName = channelName ?: throw Util.missingProperty("channelName", "channelName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HeartbeatRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelName")
    stringAdapter.toJson(writer, value.channelName)
    writer.endObject()
  }

  /**
   * 38 is 21 prefix characters, plus 16 for HeartbeatRequest, plus 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HeartbeatRequest").append(')') }
}
