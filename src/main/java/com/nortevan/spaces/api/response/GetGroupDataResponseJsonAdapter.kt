/*
 * Maps GetGroupDataResponse to a JSON object with group and spacesCount keys, using a SpacesGroup
 * adapter for the first and a boxed Int adapter for the second. Keys may arrive in any order;
 * matched values wait in locals until the object ends and unknown keys are skipped. group must be
 * present and non-null, while spacesCount may be absent or null.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpacesGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetGroupDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetGroupDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group", "spacesCount")

  private val groupAdapter: JsonAdapter<SpacesGroup> = moshi.adapter<SpacesGroup>(SpacesGroup::class.java,
      emptySet(), "group")

  private val spacesCountAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "spacesCount")

  override fun toString(): String = "GeneratedJsonAdapter(${"GetGroupDataResponse"})"

  override fun fromJson(reader: JsonReader): GetGroupDataResponse {
    var group: SpacesGroup? = null
    var spacesCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          group = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group",
              reader)
        }
        1 -> {
            // No null check here: a JSON null and an absent key both leave spacesCount as null.
            spacesCount = spacesCountAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetGroupDataResponse(
        group = group ?: throw Util.missingProperty("group", "group", reader),
        spacesCount = spacesCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetGroupDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    groupAdapter.toJson(writer, value_.group)
    writer.name("spacesCount")
    // A null count is handed to the Int adapter as a JSON null, so whether this pair is emitted
    // follows the writer's serializeNulls setting.
    spacesCountAdapter.toJson(writer, value_.spacesCount)
    writer.endObject()
  }
}
