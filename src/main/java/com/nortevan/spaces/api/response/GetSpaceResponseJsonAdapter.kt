/*
 * Converts GetSpaceResponse to and from a JSON object with a single data key, delegating the
 * nested value to a UserSpace adapter from Moshi. Reading keeps the data value, skips anything
 * else and refuses null or absent data; writing emits the one key.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSpaceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSpaceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val spaceAdapter: JsonAdapter<UserSpace> = moshi.adapter<UserSpace>(UserSpace::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"GetSpaceResponse"})"

  override fun fromJson(reader: JsonReader): GetSpaceResponse {
    var data_: UserSpace? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = spaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the result is built, so the reader is left past this object; if
    // data never appeared, the next step raises a missing-property error.
    reader.endObject()
    return GetSpaceResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSpaceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    spaceAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
