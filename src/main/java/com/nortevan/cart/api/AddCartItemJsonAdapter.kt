/*
 * Reads and writes AddCartItem as a JSON object whose only required property, "cartItem", is
 * handed to the Moshi adapter for AddCartItem.CartItem, so field-level checks happen there.
 * Unknown names are skipped, and a null or absent cartItem makes reading fail.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCartItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddCartItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

  private val cartItemAdapter: JsonAdapter<AddCartItem.CartItem> = moshi.adapter(AddCartItem.CartItem::class.java,
      emptySet(), "cartItem")

  override fun fromJson(reader: JsonReader): AddCartItem {
    var cartItem: AddCartItem.CartItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated cartItem key overwrites the earlier value, so only the last one is kept.
      when (reader.selectName(options)) {
        0 -> cartItem = cartItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItem",
            "cartItem", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Presence is checked only after endObject, so the whole object is consumed before a missing
    // cartItem is reported.
    reader.endObject()
    return AddCartItem(
        cartItem = cartItem ?: throw Util.missingProperty("cartItem", "cartItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddCartItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItem")
    cartItemAdapter.toJson(writer, value.cartItem)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddCartItem").append(')') }
}
