/*
 * Reads and writes the BuyProductRequest wrapper as a JSON object with one key, order, handing
 * that key's value to the Moshi adapter for Order and skipping any other key along with its value.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [BuyProductRequest]
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "CONFLICTING_OVERLOADS", "NOTHING_TO_INLINE")
class BuyProductRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyProductRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("order")

  // For nested Order class, a JsonAdapter is created by calling moshi.adapter
  private val orderAdapter: JsonAdapter<BuyProductRequest.Order> = moshi.adapter(
      BuyProductRequest.Order::class.java,
      emptySet(), "order")

  override fun toString(): String = "GeneratedJsonAdapter(${"BuyProductRequest"})"

  override fun fromJson(reader: JsonReader): BuyProductRequest {
    var order: BuyProductRequest.Order? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // selectName gives 0 for order and -1 for any other name; a repeated order key overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          order = this.orderAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("order", "order", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no order key fails here, after the whole object is read, while an explicit JSON
    // null fails earlier in the order case.
    return BuyProductRequest(
        order = order ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BuyProductRequest?): Unit = writeValue(writer, value)

  /**
   * The order name is written every time and the nested object is delegated, so the output has
   * exactly one key.
   */
  fun writeValue(writer: JsonWriter, value_: BuyProductRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    this.orderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
