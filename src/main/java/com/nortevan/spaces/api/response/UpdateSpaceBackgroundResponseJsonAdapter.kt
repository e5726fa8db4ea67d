/*
 * Converts UpdateSpaceBackgroundResponse to and from a JSON object holding a single UserSpace
 * under data, delegating the nested object to a UserSpace adapter from the supplied Moshi.
 * fromJson ignores unknown keys, keeps the last data value if the key repeats, and requires data
 * to be present and non-null.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSpaceBackgroundResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSpaceBackgroundResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<UserSpace> = moshi.adapter(UserSpace::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateSpaceBackgroundResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateSpaceBackgroundResponse {
    var dataValue: UserSpace? = null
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
    // A missing data key fails here with missingProperty, while an explicit null failed earlier
    // inside the loop with unexpectedNull.
    reader.endObject()
    return UpdateSpaceBackgroundResponse(
      data = dataValue ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateSpaceBackgroundResponse?) {
    // Because null is rejected here, this adapter must be wrapped, as the message says, wherever
    // the value can be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
