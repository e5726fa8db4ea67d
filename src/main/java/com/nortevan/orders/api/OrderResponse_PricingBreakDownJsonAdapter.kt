/*
 * Reads and writes OrderResponse.PricingBreakDown as a JSON object with a nullable "total" line
 * item and a required "lineItems" list. The class gives total a default, so fromJson records in a
 * bit mask whether total was seen. It then picks either the normal constructor or a defaults-aware
 * one that it finds by reflection and caches in a volatile field.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderResponse_PricingBreakDownJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderResponse.PricingBreakDown>() {
  public override fun fromJson(reader: JsonReader): OrderResponse.PricingBreakDown {
    var total: OrderResponse.PricingBreakDownLineItems? = null
    var lineItems: List<OrderResponse.PricingBreakDownLineItems>? = null
    // Bit 0 stands for total. It starts set, meaning use the default, and is cleared once the key
    // is read, even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          total = totalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null for lineItems fails here, while an absent key fails only after the
        // object ends.
        1 -> lineItems = lineItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineItems", "lineItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With total present, -1 and 0xfffffffe leaves 0xfffffffe, so every defaulted parameter has a
    // value and no reflection is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderResponse.PricingBreakDown(
          total = total,
          lineItems = lineItems ?: throw Util.missingProperty("lineItems", "lineItems", reader)
      )
    }
    // This runs only when total was absent. The mask stays -1, so bit 0 tells the constructor to
    // substitute total's default and ignore the null passed for it. The lookup runs once, and
    // later calls reuse the stored constructor. The trailing null fills the marker parameter that
    // selects this constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructor ?: OrderResponse.PricingBreakDown::class.java.getDeclaredConstructor(
        OrderResponse.PricingBreakDownLineItems::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructor = it }
    return localConstructor.newInstance(
        total, // 0
        lineItems ?: throw Util.missingProperty("lineItems", "lineItems", reader), // 1
        mask0, // 2
        null // 3
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderResponse.PricingBreakDown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("lineItems")
    lineItemsAdapter.toJson(writer, value_.lineItems)
    writer.endObject()
  }

  /**
   * 52 = 21 characters of prefix + 30 of type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("OrderResponse.PricingBreakDown").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("total", "lineItems")

  private val totalAdapter: JsonAdapter<OrderResponse.PricingBreakDownLineItems?> =
      moshi.adapter<OrderResponse.PricingBreakDownLineItems?>(OrderResponse.PricingBreakDownLineItems::class.java, emptySet(),
      "total")

  private val lineItemsAdapter: JsonAdapter<List<OrderResponse.PricingBreakDownLineItems>> =
      moshi.adapter<List<OrderResponse.PricingBreakDownLineItems>>(Types.newParameterizedType(List::class.java,
      OrderResponse.PricingBreakDownLineItems::class.java), emptySet(), "lineItems")

  @Volatile
  private var constructor: Constructor<OrderResponse.PricingBreakDown>? = null
}
