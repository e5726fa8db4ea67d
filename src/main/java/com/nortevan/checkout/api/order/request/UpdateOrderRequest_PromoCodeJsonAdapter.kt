/*
 * Converts UpdateOrderRequest.PromoCode, a wrapper with one required order property, to and from
 * JSON. The nested PromoCodeRequestInfo value is read and written by its own adapter obtained from
 * Moshi. The local named info maps to the JSON name order and the constructor parameter order.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateOrderRequest_PromoCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateOrderRequest.PromoCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order")

  private val infoAdapter: JsonAdapter<UpdateOrderRequest.PromoCode.PromoCodeRequestInfo> =
      moshi.adapter(UpdateOrderRequest.PromoCode.PromoCodeRequestInfo::class.java, emptySet(),
      "order")

  public override fun fromJson(reader: JsonReader): UpdateOrderRequest.PromoCode {
    var info: UpdateOrderRequest.PromoCode.PromoCodeRequestInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for order fails here; a missing order fails after the loop with
        // missingProperty.
        0 -> info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader at the next name even when the unknown value
          // is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateOrderRequest.PromoCode(
        order = info ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateOrderRequest.PromoCode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    infoAdapter.toJson(writer, value.order)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 for the prefix, 28 for the type name, 1 for the paren.
   */
  public override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append(
      "UpdateOrderRequest.PromoCode").append(')') }
}
