/*
 * Converts SavedWantsWithConditionsResponse to and from a JSON object with one saved key. The
 * array goes to a Moshi list adapter built for WantWithConditionsResponse elements, which in turn
 * uses that element type's adapter. Reading fails if saved is absent or null and skips any other
 * key.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SavedWantsWithConditionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavedWantsWithConditionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("saved")

  private val savedAdapter: JsonAdapter<List<SavedWantsWithConditionsResponse.WantWithConditionsResponse>>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SavedWantsWithConditionsResponse.WantWithConditionsResponse::class.java), emptySet(), "saved")

  public override fun toJson(writer: JsonWriter, value_: SavedWantsWithConditionsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("saved")
    savedAdapter.toJson(writer, value_.saved)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): SavedWantsWithConditionsResponse {
    var saved: List<SavedWantsWithConditionsResponse.WantWithConditionsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with unexpectedNull; an absent key reaches the missingProperty
        // check after endObject.
        0 -> saved = savedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved", "saved",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays or objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedWantsWithConditionsResponse(
        saved = saved ?: throw Util.missingProperty("saved", "saved", reader)
    )
  }

  /**
   * 54 is the label length: 21-char prefix, 32-char type name and closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SavedWantsWithConditionsResponse").append(')')
    }
}
