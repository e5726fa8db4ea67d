/*
 * Converts a CreateOrderRequest to and from a JSON object holding a single "order" key, and passes
 * the nested value to the Order adapter obtained from Moshi. Reading requires that key with a
 * non-null value, and writing always emits it.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order")

  private val orderAdapter: JsonAdapter<CreateOrderRequest.Order> =
      moshi.adapter(CreateOrderRequest.Order::class.java, emptySet(), "order")

  public override fun toString(): String = "GeneratedJsonAdapter(${"CreateOrderRequest"})"

  public override fun fromJson(reader: JsonReader): CreateOrderRequest {
    var order: CreateOrderRequest.Order? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "order" and -1 for any other key; if "order" appears twice, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared, as opposed to an explicit null, is reported here as a missing
    // property.
    return CreateOrderRequest(
        order = order ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
