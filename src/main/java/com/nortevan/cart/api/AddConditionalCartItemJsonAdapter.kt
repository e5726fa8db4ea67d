/*
 * Serializes AddConditionalCartItem as a JSON object with the single required "cartItem" property,
 * leaving that value's contents to the Moshi adapter for AddConditionalCartItem.CartItem. Other
 * names are skipped together with their values, and a null or absent cartItem makes reading fail.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddConditionalCartItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddConditionalCartItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

  private val cartItemAdapter: JsonAdapter<AddConditionalCartItem.CartItem> =
      moshi.adapter(AddConditionalCartItem.CartItem::class.java, emptySet(), "cartItem")

  override fun fromJson(reader: JsonReader): AddConditionalCartItem {
    var cartItem: AddConditionalCartItem.CartItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch 0 is the cartItem entry of options, and -1 covers every other name.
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
    reader.endObject()
    return AddConditionalCartItem(
        cartItem = cartItem ?: throw Util.missingProperty("cartItem", "cartItem", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddConditionalCartItem?) {
    // The parameter accepts null, but this adapter refuses to write it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItem")
    cartItemAdapter.toJson(writer, value.cartItem)
    writer.endObject()
  }

  /**
   * Capacity 44 matches the result: 21 prefix characters, 22 for the name and one parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddConditionalCartItem").append(')') }
}
