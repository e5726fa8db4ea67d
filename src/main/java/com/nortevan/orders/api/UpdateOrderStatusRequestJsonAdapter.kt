/*
 * Handles the outer request object, whose only recognized key is order; its value is read and
 * written by the UpdateOrderStatusRequestBody adapter, so the two adapters nest, and other keys
 * are skipped on read.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateOrderStatusRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateOrderStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order")

  private val bodyAdapter: JsonAdapter<UpdateOrderStatusRequestBody> = moshi.adapter(
      UpdateOrderStatusRequestBody::class.java, emptySet(), "order")

  override fun fromJson(reader: JsonReader): UpdateOrderStatusRequest? {
    var body: UpdateOrderStatusRequestBody? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null order value fails at once, whereas a missing order key is caught only after
        // endObject, when the result is built.
        0 -> body = bodyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("order", "order", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to come first so that the unknown key is consumed, and skipValue then
          // discards its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateOrderStatusRequest(
        order = body ?: throw Util.missingProperty("order", "order", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateOrderStatusRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    bodyAdapter.toJson(writer, value.order)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateOrderStatusRequest").append(')') }
}
