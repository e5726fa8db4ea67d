/*
 * Maps HeartbeatResponse to and from a JSON object with one optional key, occupancyCount. No
 * presence or null check is made. An empty object or a null count both produce a HeartbeatResponse
 * whose count is null.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeartbeatResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeartbeatResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("occupancyCount")

  /**
   * Uses the boxed Integer type so the adapter's type matches the nullable Int field.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "occupancyCount")

  override fun fromJson(reader: JsonReader): HeartbeatResponse? {
    var occupancyCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any key other than occupancyCount falls to the -1 branch, so extra fields in the object
        // are tolerated and dropped.
        0 -> occupancyCount = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeartbeatResponse(
        occupancyCount = occupancyCount
    )
  }

  override fun toJson(writer: JsonWriter, value: HeartbeatResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("occupancyCount")
    integerAdapter.toJson(writer, value.occupancyCount)
    writer.endObject()
  }

  /**
   * 39 is 21 prefix characters, plus 17 for HeartbeatResponse, plus 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HeartbeatResponse").append(')') }
}
