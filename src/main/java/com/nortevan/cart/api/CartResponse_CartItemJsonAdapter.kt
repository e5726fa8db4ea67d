/*
 * Converts a cart item between JSON and CartItem through Moshi. Delegate adapters for each
 * property type are built once from the Moshi instance in the constructor. toJson writes all seven
 * keys in a fixed order, and fromJson collects values by key into locals before building the item,
 * so the key order in the input does not matter. Only id is required; every other property stays
 * null when its key is absent.
 */
package com.nortevan.cart.api

import com.nortevan.cart.api.CartResponse.CartItem
import com.nortevan.checkout.api.order.PurchaseOrderResponse
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartResponse_CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * must keep this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "shoppingPreference",
      "size", "sizeUnit", "removeReason", "order", "localizedLastAcceptedPriceCents")

  /**
   * Typed non-null, unlike stringAdapter, because id is the one required property.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by shoppingPreference, sizeUnit and removeReason, since all three are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "shoppingPreference")

  /**
   * javaObjectType asks for the boxed Float, so a JSON null can be read and written for size.
   */
  private val sizeAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "size")

  private val orderAdapter: JsonAdapter<PurchaseOrderResponse?> =
      moshi.adapter(PurchaseOrderResponse::class.java, emptySet(), "order")

  private val localizedLastAcceptedPriceAdapter:
      JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedLastAcceptedPriceCents")

  @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
  override fun toJson(writer: JsonWriter, value_: CartItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("shoppingPreference")
    stringAdapter.toJson(writer, value_.shoppingPreference)
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.name("sizeUnit")
    stringAdapter.toJson(writer, value_.sizeUnit)
    writer.name("removeReason")
    stringAdapter.toJson(writer, value_.removeReason)
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.name("localizedLastAcceptedPriceCents")
    localizedLastAcceptedPriceAdapter.toJson(writer, value_.localizedLastAcceptedPriceCents)
    writer.endObject()
  }

  @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
  override fun fromJson(reader: JsonReader): CartItem? {
    reader.beginObject()
    var id: String? = null
    var shoppingPreference: String? = null
    var size: Float? = null
    var sizeUnit: String? = null
    var removeReason: String? = null
    var order: PurchaseOrderResponse? = null
    var localizedLastAcceptedPriceCents: LocalizedCurrency? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null id fails here with unexpectedNull, while an absent id fails later
        // with missingProperty, so the two errors tell the cases apart.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> shoppingPreference = stringAdapter.fromJson(reader)
        2 -> size = sizeAdapter.fromJson(reader)
        3 -> sizeUnit = stringAdapter.fromJson(reader)
        4 -> removeReason = stringAdapter.fromJson(reader)
        5 -> order = orderAdapter.fromJson(reader)
        6 -> localizedLastAcceptedPriceCents = localizedLastAcceptedPriceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"size":9.5} with no id reaches this point with id still null and throws
    // missingProperty naming id.
    return CartItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        shoppingPreference = shoppingPreference,
        size = size,
        sizeUnit = sizeUnit,
        removeReason = removeReason,
        order = order,
        localizedLastAcceptedPriceCents = localizedLastAcceptedPriceCents
    )
  }

  /**
   * 43 is the exact length of the result: 21 characters for the prefix, 21 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CartResponse.CartItem").append(')') }
}
