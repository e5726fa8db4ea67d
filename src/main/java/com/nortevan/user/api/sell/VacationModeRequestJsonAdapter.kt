/*
 * Converts VacationModeRequest to and from a JSON object with one boolean key, pause. fromJson
 * loops over the names and toJson writes the single key.
 */
package com.nortevan.user.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VacationModeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VacationModeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pause")

  /**
   * The primitive boolean adapter still lets a JSON null reach fromJson as null, where it is
   * rejected.
   */
  private val pauseAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "pause")

  public override fun fromJson(reader: JsonReader): VacationModeRequest {
    var pause: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Only true or false are valid values here, and null fails.
          pause = pauseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pause", "pause",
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
    // Without a pause key, the value does not default to false; construction throws
    // missingProperty instead.
    return VacationModeRequest(
        pause = pause ?: throw Util.missingProperty("pause", "pause", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: VacationModeRequest?) {
    // Null values must go through nullSafe instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pause")
    pauseAdapter.toJson(writer, value.pause)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VacationModeRequest").append(')') }
}
