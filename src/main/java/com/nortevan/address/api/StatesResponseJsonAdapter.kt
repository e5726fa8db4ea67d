/*
 * Reads and writes StatesResponse as a JSON object with one states key. Parsing walks the object's
 * names and hands the array to a list adapter obtained from the shared Moshi instance, which
 * resolves each State element. Parsing fails if states is absent or explicitly null. Writing emits
 * the same single key.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatesResponse>() {
  /**
   * Index 0 of these options maps to states, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("states")

  private val listAdapter: JsonAdapter<List<StatesResponse.State>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StatesResponse.State::class.java),
      emptySet(), "states")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StatesResponse").append(')') }

  override fun fromJson(reader: JsonReader): StatesResponse {
    var states: List<StatesResponse.State>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> states = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states",
            "states", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A states key that appears twice keeps its last value, and an object without the key throws
    // here.
    return StatesResponse(
        states = states ?: throw Util.missingProperty("states", "states", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("states")
    listAdapter.toJson(writer, value_.states)
    writer.endObject()
  }
}
