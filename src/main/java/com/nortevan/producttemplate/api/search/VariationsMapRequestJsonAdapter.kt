/*
 * Converts VariationsMapRequest to and from a JSON object with keys group_by, values and dtype,
 * handing each value to an adapter that Moshi supplies when this adapter is built. fromJson reads
 * keys in any order and skips unknown ones. It throws on an explicit null and on a missing
 * group_by or values. It then builds the object by calling the constructor directly if dtype
 * appeared, or through a cached reflective defaults constructor if it did not. toJson always
 * writes all three keys in a fixed order.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariationsMapRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationsMapRequest>() {
  /**
   * selectName returns the position of a matched key in this list, so this order must match the 0,
   * 1 and 2 branches in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_by", "values", "dtype")

  private val groupByAdapter: JsonAdapter<List<VariationsMapRequest.VariationGroupBy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariationsMapRequest.VariationGroupBy::class.java),
      emptySet(), "group_by")

  private val valuesAdapter: JsonAdapter<VariationsMapRequest.VariationValues> =
      moshi.adapter(VariationsMapRequest.VariationValues::class.java, emptySet(), "values")

  private val dtypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dtype")

  @Volatile
  private var constructorRef: Constructor<VariationsMapRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VariationsMapRequest").append(')') }

  override fun fromJson(reader: JsonReader): VariationsMapRequest {
    var groupBy: List<VariationsMapRequest.VariationGroupBy>? = null
    var values: VariationsMapRequest.VariationValues? = null
    var dtype: String? = null
    // Starts with every bit set, and reading dtype clears bit 2. A mask of 0xfffffffb therefore
    // means dtype was present, e.g. -1 and 0xfffffffb gives 0xfffffffb (-5).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groupBy = groupByAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("group_by", "group_by", reader)
        }
        1 -> {
          values = valuesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("values", "values", reader)
        }
        2 -> {
          dtype = dtypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dtype", "dtype", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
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
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, call the constructor directly
      @Suppress("UNCHECKED_CAST")
      return VariationsMapRequest(
        group_by = groupBy ?: throw Util.missingProperty("group_by", "group_by", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader),
        dtype = dtype as String,
      )
    }
    // When dtype is absent, the mask keeps bit 2 set. The Kotlin defaults constructor takes the
    // three values, the mask and a marker argument passed as null, and fills in dtype's default in
    // place of the null passed for it.
    val localConstructor2 = localConstructor ?: VariationsMapRequest::class.java.getDeclaredConstructor(List::class.java, VariationsMapRequest.VariationValues::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor2.newInstance(
        groupBy ?: throw Util.missingProperty("group_by", "group_by", reader),
        values ?: throw Util.missingProperty("values", "values", reader),
        dtype,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: VariationsMapRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_by")
    groupByAdapter.toJson(writer, value_.group_by)
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.name("dtype")
    dtypeAdapter.toJson(writer, value_.dtype)
    writer.endObject()
  }
}
