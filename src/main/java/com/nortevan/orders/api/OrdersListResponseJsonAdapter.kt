/*
 * Converts an orders-list JSON object to and from OrdersListResponse by matching keys against a
 * fixed name table and handing each value to a nested adapter fetched once from Moshi at
 * construction. Reading skips unknown keys and accepts a null or absent metadata, but orders must
 * be present and non-null; for example {"orders":[],"x":1} yields metadata = null and an empty
 * orders list.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OrdersListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersListResponse>() {
  /**
   * selectName returns each name's index in this table, so 0 means metadata and 1 means orders in
   * fromJson's when; reordering these names remaps the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "orders")

  private val metadataAdapter: JsonAdapter<OrdersListMetadata?> =
      moshi.adapter(OrdersListMetadata::class.java, emptySet(), "metadata")

  private val ordersAdapter: JsonAdapter<List<OrderResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderResponse::class.java),
      emptySet(), "orders")

  override fun fromJson(reader: JsonReader): OrdersListResponse? {
    var metadata: OrdersListMetadata? = null
    var orders: List<OrderResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metadata = metadataAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last one wins; an explicit null
        // orders fails here, while a missing one fails only when the result is built below.
        1 -> orders = ordersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
            "orders", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrdersListResponse(
        metadata = metadata,
        orders = orders ?: throw Util.missingProperty("orders", "orders", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrdersListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.name("orders")
    ordersAdapter.toJson(writer, value.orders)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrdersListResponse").append(')') }
}
