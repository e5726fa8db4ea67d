/*
 * Converts SizeAndConditions to and from a JSON object with Moshi, reading size through a Float
 * adapter and conditions through a List<Int> adapter built with Types.newParameterizedType.
 * Reading requires both names: a JSON null throws during the scan, an absent name throws when the
 * result is built, and unknown names are skipped. Writing emits size, then conditions.
 */
package com.nortevan.wants.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SizeAndConditionsJsonAdapter(moshi: Moshi) : JsonAdapter<SizeAndConditions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "conditions")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "size")

  /**
   * Int::class.javaObjectType gives the boxed Integer, since a List's type argument cannot be the
   * primitive int.
   */
  private val conditionsAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "conditions")

  public override fun toJson(writer: JsonWriter, value: SizeAndConditions?): Unit {
    writeSizeAndConditions(writer, value)
  }

  public override fun fromJson(reader: JsonReader): SizeAndConditions {
    reader.beginObject()
    var size: Float? = null
    var conditions: List<Int>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If size appears twice, the later value wins, because each match overwrites the holder.
        0 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        1 -> conditions = conditionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditions",
            "conditions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SizeAndConditions(
        size = size ?: throw Util.missingProperty("size", "size", reader),
        conditions = conditions ?: throw Util.missingProperty("conditions", "conditions", reader)
    )
  }

  public fun writeSizeAndConditions(writer: JsonWriter, value: SizeAndConditions?) {
    // Writing refuses null, so wrap this adapter with nullSafe() to emit a JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    floatAdapter.toJson(writer, value.size)
    writer.name("conditions")
    conditionsAdapter.toJson(writer, value.conditions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SizeAndConditions").append(')')
  }
}
