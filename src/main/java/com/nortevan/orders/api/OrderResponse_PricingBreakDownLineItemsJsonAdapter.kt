/*
 * Reads and writes a pricing line item with four required fields and an optional subItems list
 * whose elements are line items again, so nesting can go several levels deep. A required key fails
 * on an explicit null while it is being read, and on absence once the object closes. A bit mask
 * records whether subItems was seen. That decides between the plain constructor and a cached
 * reflective one that fills in the class default for subItems.
 */
package com.nortevan.orders.api

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderResponse_PricingBreakDownLineItemsJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderResponse.PricingBreakDownLineItems>() {
  public override fun fromJson(reader: JsonReader): OrderResponse.PricingBreakDownLineItems {
    var type: String? = null
    var label: String? = null
    var formattedAmount: String? = null
    var localizedAmount: LocalizedCurrency? = null
    var subItems: List<OrderResponse.PricingBreakDownLineItems>? = null
    // Only bit 4 (value 16) is used, matching subItems as the fifth constructor parameter. All
    // bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The three string fields share one String adapter, and a JSON null is rejected at once
        // rather than stored.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        2 -> formattedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedAmount", "formattedAmount", reader)
        3 -> localizedAmount = localizedCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localizedAmount", "localizedAmount", reader)
        4 -> {
          // subItems may be null or absent. Only absence leaves bit 4 set.
          subItems = subItemsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with subItems present the mask becomes -1 and 0xffffffef = 0xffffffef, so the
    // named-argument constructor is used.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderResponse.PricingBreakDownLineItems(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          formattedAmount = formattedAmount ?: throw Util.missingProperty("formattedAmount", "formattedAmount", reader),
          localizedAmount = localizedAmount ?: throw Util.missingProperty("localizedAmount",
              "localizedAmount", reader),
          subItems = subItems
      )
    }
    // Without subItems the mask stays -1, and bit 4 makes the constructor apply the default, so
    // the null passed for subItems is unused. Required fields are checked in argument order, so
    // the error names the first one missing, from type through localizedAmount.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructor ?: OrderResponse.PricingBreakDownLineItems::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, LocalizedCurrency::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructor = it }
    // The final null fills the marker parameter that selects this constructor.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        label ?: throw Util.missingProperty("label", "label", reader),
        formattedAmount ?: throw Util.missingProperty("formattedAmount", "formattedAmount", reader),
        localizedAmount ?: throw Util.missingProperty("localizedAmount", "localizedAmount", reader),
        subItems,
        mask0,
        null
    )
  }

  /**
   * Every name is written, including subItems, whose list adapter receives the value even when it
   * is null.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderResponse.PricingBreakDownLineItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("formattedAmount")
    stringAdapter.toJson(writer, value_.formattedAmount)
    writer.name("localizedAmount")
    localizedCurrencyAdapter.toJson(writer, value_.localizedAmount)
    writer.name("subItems")
    subItemsAdapter.toJson(writer, value_.subItems)
    writer.endObject()
  }

  /**
   * 61 = 21 characters of prefix + 39 of type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("OrderResponse.PricingBreakDownLineItems").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "formattedAmount",
      "localizedAmount", "subItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> = moshi.adapter<LocalizedCurrency>(LocalizedCurrency::class.java,
      emptySet(), "localizedAmount")

  private val subItemsAdapter: JsonAdapter<List<OrderResponse.PricingBreakDownLineItems>> =
      moshi.adapter<List<OrderResponse.PricingBreakDownLineItems>>(Types.newParameterizedType(List::class.java,
      OrderResponse.PricingBreakDownLineItems::class.java), emptySet(), "subItems")

  @Volatile
  private var constructor: Constructor<OrderResponse.PricingBreakDownLineItems>? = null
}
