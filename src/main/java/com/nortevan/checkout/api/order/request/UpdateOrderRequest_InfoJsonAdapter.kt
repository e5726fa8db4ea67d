/*
 * Converts UpdateOrderRequest.Info to and from a JSON object with the names order, accessPointId
 * and deliveryType. fromJson walks the object once, matching each name against options by index
 * and handing values to adapters taken from the Moshi instance at construction; toJson writes the
 * three names in a fixed order. Only order is required, while the two strings may be null or
 * missing.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateOrderRequest_InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateOrderRequest.Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order", "accessPointId",
      "deliveryType")

  private val orderAdapter: JsonAdapter<UpdateOrderRequest.Info.Order> =
      moshi.adapter(UpdateOrderRequest.Info.Order::class.java, emptySet(), "order")

  private val accessPointIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessPointId")

  public override fun fromJson(reader: JsonReader): UpdateOrderRequest.Info {
    var order: UpdateOrderRequest.Info.Order? = null
    var accessPointId: String? = null
    var deliveryType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for order fails here, before the missing-property check at the end.
        0 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        1 -> accessPointId = accessPointIdAdapter.fromJson(reader)
        // deliveryType is also a nullable string, so it goes through the same String adapter as
        // accessPointId.
        2 -> deliveryType = accessPointIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateOrderRequest.Info(
        order = order ?: throw Util.missingProperty("order", "order", reader),
        accessPointId = accessPointId,
        deliveryType = deliveryType
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateOrderRequest.Info?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    orderAdapter.toJson(writer, value.order)
    writer.name("accessPointId")
    accessPointIdAdapter.toJson(writer, value.accessPointId)
    writer.name("deliveryType")
    accessPointIdAdapter.toJson(writer, value.deliveryType)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length: 21 for the prefix, 23 for the type name, 1 for the closing
   * paren.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateOrderRequest.Info").append(')') }
}
