/*
 * Reads and writes CreateSpaceResponse as a single-key JSON object, delegating the data value to a
 * UserSpace adapter taken from Moshi at construction. fromJson loops over the object's names,
 * matches them against the one-entry options table and drops unmatched pairs, so extra fields in
 * the payload do not cause a failure.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSpaceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateSpaceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val spaceAdapter: JsonAdapter<UserSpace> = moshi.adapter<UserSpace>(UserSpace::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"CreateSpaceResponse"})"

  override fun fromJson(reader: JsonReader): CreateSpaceResponse {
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
    reader.endObject()
    // Construction fails with a missing-property error if no data key was read; for example an
    // empty object {} reaches this throw.
    return CreateSpaceResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateSpaceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    spaceAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
