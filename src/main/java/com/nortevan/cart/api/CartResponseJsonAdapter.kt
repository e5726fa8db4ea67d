/*
 * Converts CartResponse to and from a JSON object with keys cartOrder, cartItems and changeList,
 * handing each value to an adapter built from the supplied Moshi. fromJson walks the object once
 * and matches keys against an options table. Absent keys leave their property null and unknown
 * keys are skipped, so {"cartItems":[],"foo":1} yields an empty item list with a null order and a
 * null change list. toJson refuses a null response and writes the three names in a fixed order.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse>() {
  /**
   * Positions 0 to 2 must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartOrder", "cartItems", "changeList")

  private val nullableCartOrderAdapter: JsonAdapter<CartResponse.CartOrder?> =
      moshi.adapter(CartResponse.CartOrder::class.java, emptySet(), "cartOrder")

  /**
   * The parameterized List type makes Moshi supply a list adapter that decodes each element as a
   * CartItem.
   */
  private val nullableListOfCartItemAdapter: JsonAdapter<List<CartResponse.CartItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartResponse.CartItem::class.java), emptySet(),
      "cartItems")

  private val nullableListOfCartItemUpdateAdapter:
      JsonAdapter<List<CartResponse.CartItemUpdate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartResponse.CartItemUpdate::class.java), emptySet(), "changeList")

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse)"

  override fun fromJson(reader: JsonReader): CartResponse {
    reader.beginObject()
    var cartOrder: CartResponse.CartOrder? = null
    var cartItems: List<CartResponse.CartItem>? = null
    var changeList: List<CartResponse.CartItemUpdate>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartOrder = nullableCartOrderAdapter.fromJson(reader)
        1 -> cartItems = nullableListOfCartItemAdapter.fromJson(reader)
        2 -> changeList = nullableListOfCartItemUpdateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, which keeps the reader aligned for
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartResponse(
        cartOrder = cartOrder,
        cartItems = cartItems,
        changeList = changeList)
  }

  override fun toJson(writer: JsonWriter, value_: CartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartOrder")
    nullableCartOrderAdapter.toJson(writer, value_.cartOrder)
    writer.name("cartItems")
    nullableListOfCartItemAdapter.toJson(writer, value_.cartItems)
    writer.name("changeList")
    nullableListOfCartItemUpdateAdapter.toJson(writer, value_.changeList)
    writer.endObject()
  }
}
