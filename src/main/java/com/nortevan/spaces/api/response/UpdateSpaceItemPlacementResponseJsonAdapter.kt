/*
 * Converts UpdateSpaceItemPlacementResponse to and from a JSON object whose only known key, data,
 * holds a SpaceItem read and written by a child adapter taken from Moshi. Other keys are skipped
 * on read, a repeated data key keeps its last value, and the object cannot be built unless data is
 * present and non-null.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpaceItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSpaceItemPlacementResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSpaceItemPlacementResponse>() {
  /**
   * Only data is matched; selectName gives 0 for it and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SpaceItem> = moshi.adapter(SpaceItem::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UpdateSpaceItemPlacementResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateSpaceItemPlacementResponse {
    var dataValue: SpaceItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataValue = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absent data throws missingProperty here; an explicit JSON null already threw unexpectedNull
    // inside the loop.
    reader.endObject()
    return UpdateSpaceItemPlacementResponse(
      data = dataValue ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateSpaceItemPlacementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
