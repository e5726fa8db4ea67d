/*
 * Converts a cart order between JSON and CartOrder through Moshi, and every property is nullable.
 * fromJson reads keys into locals and records in a bit mask which of the three localized price
 * properties were present. When all three were present, it calls the constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor by reflection, so the absent ones
 * take CartOrder's default values. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.nortevan.cart.api

import com.nortevan.cart.api.CartResponse.CartOrder
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartResponse_CartOrderJsonAdapter(moshi: Moshi) : JsonAdapter<CartOrder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "cartOrderId",
      "cartOrderNumber", "addressId", "localizedPriceCents", "localizedListPriceCents",
      "localizedFinalPriceCents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  /**
   * One adapter serves all three localized price properties because they share the
   * LocalizedCurrency type.
   */
  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedPriceCents")

  // Cached synthetic defaults constructor
  @Volatile
  private var constructorRef: Constructor<CartOrder>? = null

  @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
  override fun toJson(writer: JsonWriter, value_: CartOrder?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("cartOrderId")
    stringAdapter.toJson(writer, value_.cartOrderId)
    writer.name("cartOrderNumber")
    stringAdapter.toJson(writer, value_.cartOrderNumber)
    writer.name("addressId")
    stringAdapter.toJson(writer, value_.addressId)
    writer.name("localizedPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedPriceCents)
    writer.name("localizedListPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedListPriceCents)
    writer.name("localizedFinalPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedFinalPriceCents)
    writer.endObject()
  }

  @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
  override fun fromJson(reader: JsonReader): CartOrder? {
    reader.beginObject()
    // A bit is cleared for each defaulted property that was present
    var mask0 = -1
    var cartId: String? = null
    var cartOrderId: String? = null
    var cartOrderNumber: String? = null
    var addressId: String? = null
    var localizedPriceCents: LocalizedCurrency? = null
    var localizedListPriceCents: LocalizedCurrency? = null
    var localizedFinalPriceCents: LocalizedCurrency? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = stringAdapter.fromJson(reader)
        1 -> cartOrderId = stringAdapter.fromJson(reader)
        2 -> cartOrderNumber = stringAdapter.fromJson(reader)
        3 -> addressId = stringAdapter.fromJson(reader)
        4 -> {
          localizedPriceCents = localizedCurrencyAdapter.fromJson(reader)
          // The bit is cleared when the key is present, whatever its value, so an explicit JSON
          // null passes null rather than the default.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          localizedListPriceCents = localizedCurrencyAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          localizedFinalPriceCents = localizedCurrencyAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -113 is -1 with 0x70 cleared, meaning all three defaulted keys were seen. Example: if only
    // localizedPriceCents is present, the mask is -1 and not 0x10 = -17, which takes the
    // reflective path.
    if (mask0 == -113) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartOrder(
          cartId = cartId,
          cartOrderId = cartOrderId,
          cartOrderNumber = cartOrderNumber,
          addressId = addressId,
          localizedPriceCents = localizedPriceCents,
          localizedListPriceCents = localizedListPriceCents,
          localizedFinalPriceCents = localizedFinalPriceCents
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<CartOrder> = this.constructorRef
        ?: CartOrder::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, LocalizedCurrency::class.java,
            LocalizedCurrency::class.java, LocalizedCurrency::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask as the primitive int, then null
    // for the DefaultConstructorMarker slot. The four strings pass through as read, or null if
    // absent.
    return localConstructor.newInstance(cartId, cartOrderId, cartOrderNumber, addressId,
        localizedPriceCents, localizedListPriceCents, localizedFinalPriceCents, mask0, null)
  }

  /**
   * 44 is 21 characters for the prefix, 22 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CartResponse.CartOrder").append(')') }
}
