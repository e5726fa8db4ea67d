/*
 * Reads and writes the JSON object for UpdateCartItemRequest, whose only key is cart, passing that
 * key's value to a Moshi adapter for the nested type. When reading, an explicit null or a missing
 * cart fails with an error that names the JSON path, and any other key is skipped. When writing,
 * the single cart key is always emitted.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateCartItemRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCartItemRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart")

  private val cartAdapter: JsonAdapter<UpdateCartItemRequest.UpdateCartItem> =
      moshi.adapter(UpdateCartItemRequest.UpdateCartItem::class.java, emptySet(), "cart")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateCartItemRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateCartItemRequest {
    var cart: UpdateCartItemRequest.UpdateCartItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for cart, the only name in options, and -1 for any name not in
      // options.
      when (reader.selectName(options)) {
        0 -> cart = cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCartItemRequest(
        cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateCartItemRequest?) {
    // A null request cannot be written here; wrapping the adapter with nullSafe() makes it emit
    // JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    cartAdapter.toJson(writer, value.cart)
    writer.endObject()
  }
}
