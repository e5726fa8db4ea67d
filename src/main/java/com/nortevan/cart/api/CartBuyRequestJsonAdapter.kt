/*
 * Converts CartBuyRequest to and from a JSON object with the single key finalPriceCents. Reading
 * skips unknown keys and rejects a missing or null price. Writing always emits that key.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CartBuyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartBuyRequest>() {
  /**
   * Index 0 here is the case 0 in fromJson, and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("finalPriceCents")

  /**
   * Resolved once at construction and reused by every read and write.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "finalPriceCents")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CartBuyRequest").append(')') }

  override fun fromJson(reader: JsonReader): CartBuyRequest {
    var finalPriceCents: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the price throws here instead of leaving the field unset.
        0 -> finalPriceCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPriceCents",
            "finalPriceCents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws once the whole object is read. A repeated key keeps the last value, so
    // {"finalPriceCents":100,"finalPriceCents":250} gives 250.
    return CartBuyRequest(
        finalPriceCents = finalPriceCents ?: throw Util.missingProperty("finalPriceCents", "finalPriceCents", reader)
    )
  }

  /**
   * A null value throws, so nullable values need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CartBuyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finalPriceCents")
    longAdapter.toJson(writer, value_.finalPriceCents)
    writer.endObject()
  }
}
