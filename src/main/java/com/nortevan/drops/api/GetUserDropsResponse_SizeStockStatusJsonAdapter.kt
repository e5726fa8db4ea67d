/*
 * Converts SizeStockStatus values to and from JSON objects through Moshi, using the keys size,
 * presentationSize and inStock. Reading matches each key to an index in a prebuilt option list and
 * hands the value to that field's adapter. The object is built only after the closing brace. The
 * size field is required and non-null, while the other two fields may be missing or null.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetUserDropsResponse_SizeStockStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUserDropsResponse.SizeStockStatus>() {
  /**
   * The order of names here sets the indices 0, 1 and 2 that fromJson matches, so reordering them
   * means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "presentationSize",
      "inStock")

  private val sizeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "size")

  private val presentationSizeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "presentationSize")

  private val inStockAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inStock")

  public override fun fromJson(reader: JsonReader): GetUserDropsResponse.SizeStockStatus {
    var size: String? = null
    var presentationSize: String? = null
    var inStock: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for size fails right here, while a missing size key fails only
        // when the object is built.
        0 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        1 -> presentationSize = presentationSizeAdapter.fromJson(reader)
        2 -> inStock = inStockAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so {"size":"M","color":"red"} reads as size M with the other
          // fields null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A size key that never appeared throws missingProperty at this point.
    return GetUserDropsResponse.SizeStockStatus(
        size = size ?: throw Util.missingProperty("size", "size", reader),
        presentationSize = presentationSize,
        inStock = inStock
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetUserDropsResponse.SizeStockStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.name("presentationSize")
    presentationSizeAdapter.toJson(writer, value_.presentationSize)
    writer.name("inStock")
    inStockAdapter.toJson(writer, value_.inStock)
    writer.endObject()
  }

  /**
   * The 58 is only an initial buffer capacity.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetUserDropsResponse.SizeStockStatus").append(')') }
}
