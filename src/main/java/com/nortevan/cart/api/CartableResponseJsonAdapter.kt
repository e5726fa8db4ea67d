/*
 * Converts CartableResponse between JSON and the data class through Moshi, with delegate adapters
 * built once in the constructor. fromJson gathers values by key into locals, requires isCartable
 * and leaves the other four properties null when absent. toJson writes all five keys in a fixed
 * order.
 */
package com.nortevan.cart.api

import com.nortevan.producttemplate.api.ProductTemplateResponse.SizeOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("HasPlatformType")
class CartableResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartableResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sizeOption", "isCartable",
      "isInstantShipCartable", "stvNotCartableReason", "instantShipNotCartableReason")

  private val sizeOptionAdapter: JsonAdapter<SizeOption?> =
      moshi.adapter(SizeOption::class.java, emptySet(), "sizeOption")

  /**
   * Built for the primitive boolean type, unlike nullableBooleanAdapter, which asks for the boxed
   * type so that null can pass.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCartable")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null reads as null for
   * isInstantShipCartable.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInstantShipCartable")

  /**
   * Shared by both reason strings, because both are nullable String.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "stvNotCartableReason")

  /**
   * 38 is 21 characters for the prefix, 16 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CartableResponse").append(')') }

  override fun fromJson(reader: JsonReader): CartableResponse {
    var sizeOption: SizeOption? = null
    var isCartable: Boolean? = null
    var isInstantShipCartable: Boolean? = null
    var stvNotCartableReason: String? = null
    var instantShipNotCartableReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of names in options, from 0 for sizeOption to 4 for
      // instantShipNotCartableReason.
      when (reader.selectName(options)) {
        0 -> sizeOption = sizeOptionAdapter.fromJson(reader)
        1 -> isCartable =
                booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCartable",
                "isCartable", reader)
        2 -> isInstantShipCartable = nullableBooleanAdapter.fromJson(reader)
        3 -> stvNotCartableReason = stringAdapter.fromJson(reader)
        4 -> instantShipNotCartableReason = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, nested objects too, keeping the reader on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"sizeOption":null} ends the loop with isCartable still null, so building the
    // result throws missingProperty, because the data class gives isCartable no default.
    return CartableResponse(
        sizeOption = sizeOption,
        isCartable = isCartable ?: throw Util.missingProperty("isCartable", "isCartable", reader),
        isInstantShipCartable = isInstantShipCartable,
        stvNotCartableReason = stvNotCartableReason,
        instantShipNotCartableReason = instantShipNotCartableReason)
  }

  override fun toJson(writer: JsonWriter, value: CartableResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sizeOption")
    sizeOptionAdapter.toJson(writer, value.sizeOption)
    writer.name("isCartable")
    booleanAdapter.toJson(writer, value.isCartable)
    writer.name("isInstantShipCartable")
    nullableBooleanAdapter.toJson(writer, value.isInstantShipCartable)
    writer.name("stvNotCartableReason")
    stringAdapter.toJson(writer, value.stvNotCartableReason)
    writer.name("instantShipNotCartableReason")
    stringAdapter.toJson(writer, value.instantShipNotCartableReason)
    writer.endObject()
  }
}
