/*
 * Converts GetUserDropsResponse to and from JSON with a single required key, drops, whose items go
 * through the UserDrop list adapter obtained from Moshi. fromJson walks the object key by key and
 * keeps the last drops value it sees. It rejects both an explicit null and an absent key. toJson
 * writes that one key.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetUserDropsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetUserDropsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("drops")

  /**
   * The list adapter is resolved once, at construction, from a parameterized List of UserDrop
   * type, so the Moshi passed in has to be able to build a UserDrop adapter.
   */
  private val dropsAdapter: JsonAdapter<List<GetUserDropsResponse.UserDrop>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetUserDropsResponse.UserDrop::class.java), emptySet(), "drops")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetUserDropsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserDropsResponse {
    var drops: List<GetUserDropsResponse.UserDrop>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, here 0 for drops, or -1 for any other
      // key; that key and its value are then skipped.
      when (reader.selectName(options)) {
        0 -> drops = dropsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drops", "drops",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserDropsResponse(
        drops = drops ?: throw Util.missingProperty("drops", "drops", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserDropsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drops")
    dropsAdapter.toJson(writer, value_.drops)
    writer.endObject()
  }
}
