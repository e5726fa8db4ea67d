/*
 * Reads and writes an UpdateSpaceBackgroundRequest as a JSON object whose single required key,
 * background, goes through the Background adapter that Moshi supplies. fromJson keeps the last
 * background it sees, skips other keys and requires the value after endObject; toJson writes only
 * that key.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Background
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateSpaceBackgroundRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSpaceBackgroundRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background")

  private val backgroundAdapter: JsonAdapter<Background> = moshi.adapter(Background::class.java,
      emptySet(), "background")

  public override fun fromJson(reader: JsonReader): UpdateSpaceBackgroundRequest {
    var background: Background? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A background key that is present but null throws unexpectedNull rather than being
        // stored.
        0 -> background = backgroundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background",
            "background", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateSpaceBackgroundRequest(
        background = background ?: throw Util.missingProperty("background", "background", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateSpaceBackgroundRequest?) {
    // Null cannot be written here, so callers that need null output must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    backgroundAdapter.toJson(writer, value.background)
    writer.endObject()
  }

  /**
   * Capacity 50 fits the 21-character prefix, the 28-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString (50){
      append("GeneratedJsonAdapter(").append("UpdateSpaceBackgroundRequest")
      append(')') }
}
