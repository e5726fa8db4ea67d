/*
 * Converts one saved want entry to and from a JSON object with size and productConditions keys.
 * Both keys are required. Reading throws unexpectedNull when a value is JSON null and
 * missingProperty when a key is absent, checked after the whole object is read. Unknown keys are
 * skipped. Size goes through the primitive float adapter and the conditions through a Moshi list
 * adapter of boxed ints.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SavedWantsWithConditionsResponse_WantWithConditionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavedWantsWithConditionsResponse.WantWithConditionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "productConditions")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "size")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "productConditions")

  public override fun toJson(writer: JsonWriter, value_: SavedWantsWithConditionsResponse.WantWithConditionsResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("size")
    floatAdapter.toJson(writer, value_.size)
    writer.name("productConditions")
    listOfIntAdapter.toJson(writer, value_.productConditions)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader):
      SavedWantsWithConditionsResponse.WantWithConditionsResponse {
    // Kept nullable so that a key never seen stays null and the checks below can report it as
    // missing.
    var size: Float? = null
    var productConditions: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        1 -> productConditions = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productConditions", "productConditions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, only size is reported, since its check runs first.
    return SavedWantsWithConditionsResponse.WantWithConditionsResponse(
        size = size ?: throw Util.missingProperty("size", "size", reader),
        productConditions = productConditions ?: throw Util.missingProperty("productConditions",
            "productConditions", reader)
    )
  }

  /**
   * 81 is the label length: 21-char prefix, 59-char nested type name and closing parenthesis.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("SavedWantsWithConditionsResponse.WantWithConditionsResponse").append(')')
    }
}
