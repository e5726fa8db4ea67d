/*
 * Converts between JSON and ListingForPTResponse, with size and condition required and the other
 * four members optional. fromJson matches each name against the six options, fills a nullable
 * local per member and validates the required pair after the object closes. toJson writes all six
 * names in declaration order.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListingForPTResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListingForPTResponse>() {
  /**
   * Indexes 0 to 5 of this table are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "size", "condition",
      "inStorage", "status", "listingAmount")

  /**
   * This adapter reads and writes both id and status.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableSizeResponseAdapter:
      JsonAdapter<ProductTemplateListsPTResponse.SizeResponse> =
      moshi.adapter(ProductTemplateListsPTResponse.SizeResponse::class.java, emptySet(), "size")

  private val nullableStringAdapter1: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "condition")

  /**
   * javaObjectType requests the boxed Boolean so the adapter can carry null for inStorage.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inStorage")

  private val nullableLocalizedCurrencyResponseAdapter: JsonAdapter<LocalizedCurrencyResponse?> =
      moshi.adapter(LocalizedCurrencyResponse::class.java, emptySet(), "listingAmount")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ListingForPTResponse").append(')') }

  override fun fromJson(reader: JsonReader): ListingForPTResponse {
    var id: String? = null
    var size: ProductTemplateListsPTResponse.SizeResponse? = null
    var condition: String? = null
    var inStorage: Boolean? = null
    var status: String? = null
    var listingAmount: LocalizedCurrencyResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A JSON null for size or condition throws a data error right away rather than waiting
          // for the final check.
          size = nullableSizeResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("size", "size", reader)
        }
        2 -> {
          condition = nullableStringAdapter1.fromJson(reader) ?: throw
              Util.unexpectedNull("condition", "condition", reader)
        }
        // inStorage, status and listingAmount treat null and absence alike and stay null when
        // missing.
        3 -> inStorage = nullableBooleanAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> listingAmount = nullableLocalizedCurrencyResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"size":{...},"condition":"new"} builds a listing with id, inStorage, status and
    // listingAmount all null. Dropping condition instead throws a missing-property error naming
    // it.
    return ListingForPTResponse(
        id = id,
        size = size ?: throw Util.missingProperty("size", "size", reader),
        condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
        inStorage = inStorage,
        status = status,
        listingAmount = listingAmount
    )
  }

  /**
   * Output always has all six names in the same order. The required fields go through adapters
   * typed non-null, so value.size and value.condition are never null here.
   */
  override fun toJson(writer: JsonWriter, `value`: ListingForPTResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("size")
    nullableSizeResponseAdapter.toJson(writer, value.size)
    writer.name("condition")
    nullableStringAdapter1.toJson(writer, value.condition)
    writer.name("inStorage")
    nullableBooleanAdapter.toJson(writer, value.inStorage)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("listingAmount")
    nullableLocalizedCurrencyResponseAdapter.toJson(writer, value.listingAmount)
    writer.endObject()
  }
}
