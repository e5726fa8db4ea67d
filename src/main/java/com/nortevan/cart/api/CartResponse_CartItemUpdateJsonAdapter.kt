/*
 * Converts a cart item update between JSON and CartItemUpdate through Moshi. fromJson reads keys
 * in any order into locals, then requires cartItemId, removeReason and localizedNewPriceCents and
 * throws when any of them is absent or null. Only newPriceCents may be missing. toJson writes the
 * four keys in a fixed order.
 */
package com.nortevan.cart.api

import com.nortevan.cart.api.CartResponse.CartItemUpdate
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartResponse_CartItemUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemUpdate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartItemId",
      "removeReason", "newPriceCents", "localizedNewPriceCents")

  /**
   * Typed non-null and shared by cartItemId and removeReason, because both are required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartItemId")

  /**
   * The boxed Int from javaObjectType lets a null or absent price read as null instead of failing.
   */
  private val newPriceCentsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "newPriceCents")

  /**
   * Declared nullable, but fromJson still rejects a null result for localizedNewPriceCents with
   * the elvis throw.
   */
  private val localizedNewPriceAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedNewPriceCents")

  @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
  override fun toJson(writer: JsonWriter, value_: CartItemUpdate?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItemId")
    stringAdapter.toJson(writer, value_.cartItemId)
    writer.name("removeReason")
    stringAdapter.toJson(writer, value_.removeReason)
    writer.name("newPriceCents")
    newPriceCentsAdapter.toJson(writer, value_.newPriceCents)
    writer.name("localizedNewPriceCents")
    localizedNewPriceAdapter.toJson(writer, value_.localizedNewPriceCents)
    writer.endObject()
  }

  @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
  override fun fromJson(reader: JsonReader): CartItemUpdate? {
    reader.beginObject()
    var cartItemId: String? = null
    var removeReason: String? = null
    var newPriceCents: Int? = null
    var localizedNewPriceCents: LocalizedCurrency? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemId",
            "cartItemId", reader)
        // Unlike in CartItem, where removeReason is optional, a JSON null for it here throws
        // unexpectedNull.
        1 -> removeReason = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("removeReason", "removeReason", reader)
        2 -> newPriceCents = newPriceCentsAdapter.fromJson(reader)
        3 -> localizedNewPriceCents =
            localizedNewPriceAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("localizedNewPriceCents", "localizedNewPriceCents",
                    reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the reader stays
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"cartItemId":"a","removeReason":"r"} passes the loop but throws missingProperty
    // for localizedNewPriceCents here, because that local is still null.
    return CartItemUpdate(
        cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
        removeReason = removeReason ?: throw Util.missingProperty("removeReason", "removeReason",
            reader),
        newPriceCents = newPriceCents,
        localizedNewPriceCents = localizedNewPriceCents ?: throw
            Util.missingProperty("localizedNewPriceCents", "localizedNewPriceCents", reader)
    )
  }

  /**
   * 49 is 21 characters for the prefix, 27 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CartResponse.CartItemUpdate").append(')') }
}
