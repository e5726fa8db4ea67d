/*
 * Converts OrdersInProgressListResponse to and from JSON with Moshi. It hands metadata to a
 * nullable OrdersListMetadata adapter and orders to a list adapter built from a parameterized List
 * type. fromJson accepts metadata that is missing or null but requires an orders array.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OrdersInProgressListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrdersInProgressListResponse>() {
  /**
   * Positions 0 and 1 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "orders")

  private val nullableOrdersListMetadataAdapter: JsonAdapter<OrdersListMetadata?> =
      moshi.adapter<OrdersListMetadata?>(OrdersListMetadata::class.java, emptySet(), "metadata")

  /**
   * Types.newParameterizedType keeps the element type, so each entry is read as an
   * OrderInProgressResponse.
   */
  private val listOrderInProgressResponseAdapter:
      JsonAdapter<List<OrderInProgressResponse>> =
      moshi.adapter<List<OrderInProgressResponse>>(Types.newParameterizedType(
      List::class.java, OrderInProgressResponse::class.java), emptySet(), "orders")

  /**
   * The capacity is 21 + 28 + 1 = 50, the exact length of the string.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OrdersInProgressListResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrdersInProgressListResponse {
    var metadata: OrdersListMetadata? = null
    var orders: List<OrderInProgressResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: metadata that is absent or JSON null stays null.
        0 -> metadata = nullableOrdersListMetadataAdapter.fromJson(reader)
        // An orders value that is explicitly null throws here; an orders key that is absent throws
        // when the object is built below.
        1 -> orders = listOrderInProgressResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orders", "orders", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrdersInProgressListResponse(
        metadata = metadata,
        orders = orders ?: throw Util.missingProperty("orders", "orders", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrdersInProgressListResponse?) {
    // Rejects a null value; wrap the adapter with nullSafe to emit a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    // A null metadata is handed to the nullable adapter instead of the key being skipped.
    nullableOrdersListMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("orders")
    listOrderInProgressResponseAdapter.toJson(writer, value_.orders)
    writer.endObject()
  }
}
