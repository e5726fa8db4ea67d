/*
 * Converts VariationsMapRequest.VariationValues.VariationValuesData to and from a JSON object with
 * string keys aggregation and field. fromJson requires field and treats aggregation as optional.
 * When aggregation is absent, the object is built through a reflectively found Kotlin defaults
 * constructor, cached in constructorRef, so the class's default value applies. Explicit nulls for
 * either key throw, unknown keys are skipped, and toJson writes both keys.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariationsMapRequest_VariationValues_VariationValuesDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationsMapRequest.VariationValues.VariationValuesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aggregation", "field")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "aggregation")

  @Volatile
  private var constructorRef:
      Constructor<VariationsMapRequest.VariationValues.VariationValuesData>? = null

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("VariationsMapRequest.VariationValues.VariationValuesData").append(')') }

  override fun fromJson(reader: JsonReader): VariationsMapRequest.VariationValues.VariationValuesData {
    var aggregation: String? = null
    var field: String? = null
    // Bit 0 stands for aggregation and is cleared only when aggregation is read, e.g. -1 becomes
    // 0xfffffffe (-2).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          aggregation = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("aggregation", "aggregation", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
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
    val localConstructor = constructorRef
    // With the bit cleared, aggregation is known to be non-null, so the cast cannot fail and no
    // reflection is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, call the constructor directly
      @Suppress("UNCHECKED_CAST")
      return VariationsMapRequest.VariationValues.VariationValuesData(
        aggregation = aggregation as String,
        field = field ?: throw Util.missingProperty("field_", "field", reader)
      )
    }
    // Otherwise mask0 is still -1 and aggregation is null. The defaults constructor takes both
    // strings, the int mask and a marker argument passed as null, and substitutes aggregation's
    // default for the null.
    val localConstructor2 = localConstructor ?:
        VariationsMapRequest.VariationValues.VariationValuesData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor2.newInstance(
        aggregation,
        field ?: throw Util.missingProperty("field_", "field", reader),
        mask0,
        null
        )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: VariationsMapRequest.VariationValues.VariationValuesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aggregation")
    stringAdapter.toJson(writer, value_.aggregation)
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.endObject()
  }
}
