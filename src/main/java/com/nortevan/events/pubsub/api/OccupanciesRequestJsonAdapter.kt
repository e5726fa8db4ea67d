/*
 * Serializes OccupanciesRequest as an object holding a channelNames array, and hands the array to
 * a List<String> adapter from Moshi. Reading rejects both a null array and a missing key. A parsed
 * request therefore always has a non-null list, though that list may be empty.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OccupanciesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OccupanciesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channelNames")

  /**
   * Types.newParameterizedType keeps the String element type visible to Moshi, which a plain List
   * class would lose to erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "channelNames")

  override fun fromJson(reader: JsonReader): OccupanciesRequest? {
    var channelNames: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only the list itself is checked for null here; what happens with individual elements is
        // left to the list adapter.
        0 -> channelNames = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "channelNames", "channelNames", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes, so {"channelNames":[]} yields an empty list, whereas {} throws
    // missingProperty.
    return OccupanciesRequest(
        channelNames = channelNames ?: throw Util.missingProperty("channelNames", "channelNames",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OccupanciesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelNames")
    listOfStringAdapter.toJson(writer, value.channelNames)
    writer.endObject()
  }

  /**
   * 40 is 21 prefix characters, plus 18 for OccupanciesRequest, plus 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OccupanciesRequest").append(')') }
}
