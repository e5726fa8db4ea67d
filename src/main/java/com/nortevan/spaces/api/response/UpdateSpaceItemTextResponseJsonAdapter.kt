/*
 * Converts UpdateSpaceItemTextResponse to and from JSON using one child adapter for the SpaceItem
 * stored under data. Reading walks the object key by key, skips unknown names together with their
 * values, and builds the response only once data has been seen with a non-null value; writing
 * emits an object with just the data key.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpaceItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSpaceItemTextResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSpaceItemTextResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SpaceItem> = moshi.adapter(SpaceItem::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateSpaceItemTextResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateSpaceItemTextResponse {
    var dataValue: SpaceItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataValue = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a whole nested object or array, so unknown structured fields
          // do not derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateSpaceItemTextResponse(
      data = dataValue ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateSpaceItemTextResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
