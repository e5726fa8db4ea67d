/*
 * Converts VariationDataResponse to and from JSON with seven optional fields. fromJson reads the
 * object once and dispatches on each key's index in the options table to a string, float or long
 * adapter. Unknown keys are skipped. Nothing is required, so no key is ever checked for presence.
 * toJson writes all seven names in a fixed order using the same three adapters.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class VariationDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationDataResponse>() {
  /**
   * The when branches depend on this order: "size" is index 3 and "count_for_product_condition" is
   * index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variation_id", "image_url", "url",
      "size", "box_condition", "product_condition", "count_for_product_condition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "variation_id")

  /**
   * javaObjectType asks for the boxed Float, which can hold null; an adapter for the primitive
   * float could not return one.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "size")

  /**
   * This uses the boxed Long for the same reason as size, so a JSON null reads back as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "count_for_product_condition")

  public override fun fromJson(reader: JsonReader): VariationDataResponse {
    var variation_id: String? = null
    var image_url: String? = null
    var url: String? = null
    var size: Float? = null
    var box_condition: String? = null
    var product_condition: String? = null
    var count_for_product_condition: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No branch checks for null, so an explicit JSON null and an absent key give the same
        // result.
        0 -> variation_id = nullableStringAdapter.fromJson(reader)
        1 -> image_url = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        // A JSON number such as 9.5 reads as 9.5f here.
        3 -> size = nullableFloatAdapter.fromJson(reader)
        4 -> box_condition = nullableStringAdapter.fromJson(reader)
        5 -> product_condition = nullableStringAdapter.fromJson(reader)
        6 -> count_for_product_condition = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every local variable goes straight into the constructor, so {} yields an object whose seven
    // fields are all null.
    return VariationDataResponse(
      variation_id = variation_id,
      image_url = image_url,
      url = url,
      size = size,
      box_condition = box_condition,
      product_condition = product_condition,
      count_for_product_condition = count_for_product_condition,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VariationDataResponse?) {
    // Only the value itself must be non-null; its null fields are passed on to the nullable
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variation_id")
    nullableStringAdapter.toJson(writer, value_.variation_id)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("size")
    nullableFloatAdapter.toJson(writer, value_.size)
    writer.name("box_condition")
    nullableStringAdapter.toJson(writer, value_.box_condition)
    writer.name("product_condition")
    nullableStringAdapter.toJson(writer, value_.product_condition)
    writer.name("count_for_product_condition")
    nullableLongAdapter.toJson(writer, value_.count_for_product_condition)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VariationDataResponse").append(')')
  }
}
