/*
 * Reads and writes Text as a JSON object with the keys text, font, fontSize and color, all of them
 * required. fromJson collects values into nullable locals, skips unknown keys and checks that
 * every key was present after endObject. toJson writes the four keys in the same order.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextJsonAdapter(moshi: Moshi) : JsonAdapter<Text>() {
  /**
   * selectName returns indices 0 to 3 in this order, and each maps to the matching branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "font", "fontSize",
      "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Float::class.java is the primitive float type. A JSON null for fontSize comes back as null and
   * is rejected in fromJson.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "fontSize")

  /**
   * 26 is the exact length: 21 prefix characters, 4 for the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Text").append(')')
  }

  override fun fromJson(reader: JsonReader): Text {
    var text: String? = null
    var font: String? = null
    var fontSize: Float? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"text":"Hi","font":"x","fontSize":12,"color":"c","z":0} fills all four fields
      // and skips "z" through the -1 branch.
      when (reader.selectName(options)) {
        0 -> {
             text = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
             font = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("font", "font", reader)
        }
        2 -> {
             fontSize = floatAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("fontSize", "fontSize", reader)
        }
        3 -> {
             color = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("color", "color", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four keys is missing, missingProperty is thrown with that name; a duplicate
    // key keeps its last value.
    return Text(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        font = font ?: throw Util.missingProperty("font", "font", reader),
        fontSize = fontSize ?: throw Util.missingProperty("fontSize", "fontSize", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Text?) {
    // Null is rejected before beginObject, so nothing is written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("font")
    stringAdapter.toJson(writer, value.font)
    writer.name("fontSize")
    floatAdapter.toJson(writer, value.fontSize)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.endObject()
  }
}
