/*
 * Maps AddCartItem.CartItem to and from a flat JSON object with five required properties: three
 * strings, a long and a float. One string adapter serves slug, sizeUnit and shoppingPreference,
 * while primitive long and float adapters handle priceCents and size. fromJson collects values
 * into nullable locals and builds the item only after the object closes. toJson writes the five
 * names in declaration order.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCartItem_CartItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddCartItem.CartItem>() {
  /**
   * Each name's position here is the branch number used in fromJson, so reordering these names
   * requires reordering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("slug", "priceCents", "size", "sizeUnit", "shoppingPreference")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * javaPrimitiveType asks Moshi for the primitive long adapter, which matches the non-null Long
   * field.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "priceCents")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "size")

  override fun fromJson(reader: JsonReader): AddCartItem.CartItem {
    var slug: String? = null
    var priceCents: Long? = null
    var size: Float? = null
    var sizeUnit: String? = null
    var shoppingPreference: String? = null
    reader.beginObject()
    // Keys may arrive in any order, and a duplicate key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        1 -> priceCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents",
            "priceCents", reader)
        2 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        3 -> sizeUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeUnit",
            "sizeUnit", reader)
        4 -> shoppingPreference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shoppingPreference", "shoppingPreference", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in argument order, so for {"slug":"a","priceCents":5} the error
    // names size, the first absent one.
    return AddCartItem.CartItem(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        sizeUnit = sizeUnit ?: throw Util.missingProperty("sizeUnit", "sizeUnit", reader),
        shoppingPreference = shoppingPreference ?: throw Util.missingProperty("shoppingPreference", "shoppingPreference", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddCartItem.CartItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("priceCents")
    longAdapter.toJson(writer, value.priceCents)
    writer.name("size")
    floatAdapter.toJson(writer, value.size)
    writer.name("sizeUnit")
    stringAdapter.toJson(writer, value.sizeUnit)
    writer.name("shoppingPreference")
    stringAdapter.toJson(writer, value.shoppingPreference)
    writer.endObject()
  }

  /**
   * Capacity 42 equals 21 prefix characters, 20 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddCartItem.CartItem").append(')') }
}
