/*
 * Converts AddConditionalCartItem.CartItem to and from a JSON object with a required productId
 * string and priceCents long. Reading accepts the two names in any order, skips other names, and
 * throws when either value is null or absent. Writing emits productId and then priceCents.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddConditionalCartItem_CartItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddConditionalCartItem.CartItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "priceCents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * Primitive long adapter, because priceCents is a non-null Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "priceCents")

  override fun fromJson(reader: JsonReader): AddConditionalCartItem.CartItem {
    var productId: String? = null
    var priceCents: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        // A JSON null here fails immediately at this property's path instead of being treated as
        // absent.
        1 -> priceCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents",
            "priceCents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both values are missing, the error names productId because it is checked first.
    return AddConditionalCartItem.CartItem(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddConditionalCartItem.CartItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("priceCents")
    longAdapter.toJson(writer, value.priceCents)
    writer.endObject()
  }

  /**
   * Capacity 53 is 21 prefix characters, 31 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AddConditionalCartItem.CartItem").append(')') }
}
