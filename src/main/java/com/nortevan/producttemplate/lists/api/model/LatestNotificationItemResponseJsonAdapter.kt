/*
 * Converts between JSON and LatestNotificationItemResponse, where size is required and
 * savedCondition optional. fromJson scans names into locals, skipping unknown ones, and builds the
 * object after endObject. toJson writes both names in order.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatestNotificationItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestNotificationItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "savedCondition")

  private val sizeResponseAdapter:
      JsonAdapter<ProductTemplateListsPTResponse.SizeResponse> =
      moshi.adapter(ProductTemplateListsPTResponse.SizeResponse::class.java, emptySet(), "size")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "savedCondition")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("LatestNotificationItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): LatestNotificationItemResponse {
    var size: ProductTemplateListsPTResponse.SizeResponse? = null
    var savedCondition: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null size value throws immediately, while a size key that never appears throws later
        // when the object is built.
        0 -> {
          size = sizeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
              reader)
        }
        1 -> savedCondition = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"savedCondition":"x"} reaches this point with size still null and ends in a
    // missing-property error.
    reader.endObject()
    return LatestNotificationItemResponse(
        size = size ?: throw Util.missingProperty("size", "size", reader),
        savedCondition = savedCondition
    )
  }

  /**
   * Both names are always written, so a null savedCondition is still passed to the string adapter
   * rather than left out here.
   */
  override fun toJson(writer: JsonWriter, `value`: LatestNotificationItemResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    sizeResponseAdapter.toJson(writer, value.size)
    writer.name("savedCondition")
    nullableStringAdapter.toJson(writer, value.savedCondition)
    writer.endObject()
  }
}
