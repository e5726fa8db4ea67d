/*
 * Converts CreateSpaceItemResponse to and from a JSON object whose only recognised key is data,
 * handing the nested value to a SpaceItem adapter obtained from the Moshi instance. Reading walks
 * the object's keys, keeps the data value and skips every other pair, then builds the response
 * once the object closes. Writing always emits exactly one data key.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpaceItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSpaceItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateSpaceItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val itemAdapter: JsonAdapter<SpaceItem> = moshi.adapter<SpaceItem>(SpaceItem::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"CreateSpaceItemResponse"})"

  override fun fromJson(reader: JsonReader): CreateSpaceItemResponse {
    var data_: SpaceItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under data is rejected here rather than stored, so the missing-property
          // check below only fires when the key never appears at all.
          data_ = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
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
    return CreateSpaceItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateSpaceItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    itemAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
