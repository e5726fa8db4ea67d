/*
 * Serialises GetActiveGroupResponse as a JSON object holding one data entry, whose value is read
 * and written by a SpacesGroup adapter taken from Moshi. Parsing collects data into a local while
 * scanning the object, skips unrecognised pairs, and then requires that a non-null group was found
 * before constructing the response.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpacesGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetActiveGroupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetActiveGroupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val groupAdapter: JsonAdapter<SpacesGroup> = moshi.adapter<SpacesGroup>(SpacesGroup::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"GetActiveGroupResponse"})"

  override fun fromJson(reader: JsonReader): GetActiveGroupResponse {
    var data_: SpacesGroup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for data and -1 for any other name; with a duplicate data key the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          data_ = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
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
    return GetActiveGroupResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetActiveGroupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    groupAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
