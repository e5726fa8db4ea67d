/*
 * Converts OccupanciesResponse to and from an object with one optional channels array. Each array
 * element is read and written by the ChannelResponse adapter. That adapter in turn hands each
 * channel's users to the UserResponse adapter. No key is required at any of these levels, so
 * missing data shows up as nulls.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OccupanciesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OccupanciesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channels")

  private val listOfChannelResponseAdapter: JsonAdapter<List<ChannelResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChannelResponse::class.java),
      emptySet(), "channels")

  override fun fromJson(reader: JsonReader): OccupanciesResponse? {
    // This stays null when the key is absent, so callers of fromJson get a null list in that case,
    // not an empty one.
    var channels: List<ChannelResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON array of channel objects is expected here; the element adapter decides how each
        // object's fields are filled.
        0 -> channels = listOfChannelResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OccupanciesResponse(
        channels = channels
    )
  }

  override fun toJson(writer: JsonWriter, value: OccupanciesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channels")
    listOfChannelResponseAdapter.toJson(writer, value.channels)
    writer.endObject()
  }

  /**
   * 41 is 21 prefix characters, plus 19 for OccupanciesResponse, plus 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OccupanciesResponse").append(')') }
}
