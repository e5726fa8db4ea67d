/*
 * Parses and writes an object with a required wantId string and a required events list. Each event
 * goes to the EventResponse adapter from Moshi. fromJson collects the keys in any order and
 * ignores unknown ones. Only after the loop does it check that both fields arrived and build the
 * value.
 */
package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class WantEventsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WantEventsResponse>() {
  /**
   * Index 0 maps to wantId and index 1 to events. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wantId", "events")

  private val wantIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "wantId")

  private val eventsAdapter: JsonAdapter<List<EventResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventResponse::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): WantEventsResponse {
    var wantId: String? = null
    var events: List<EventResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> wantId = wantIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wantId", "wantId",
            reader)

        // An explicit null list fails immediately with unexpectedNull. An empty array is fine and
        // gives an empty list.
        1 -> events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is absent, missingProperty throws and names that field, so no partially filled
    // value is ever returned.
    return WantEventsResponse(
        wantId = wantId ?: throw Util.missingProperty("wantId", "wantId", reader),
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WantEventsResponse?) {
    // A null value throws instead of writing JSON null. Callers that need null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wantId")
    wantIdAdapter.toJson(writer, value_.wantId)
    writer.name("events")
    eventsAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  /**
   * 40 is the 21-character prefix, plus the 18-character class name, plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WantEventsResponse").append(')')
  }
}
