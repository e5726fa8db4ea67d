/*
 * Turns an Order JSON object into BuyProductRequest.Order and back, with one adapter per value
 * type shared across fields of that type. Reading collects each known key into a local, skips
 * unknown ones, and records in a bit mask whether includeCredits arrived. When includeCredits is
 * present the plain constructor is used; when it is absent, a reflective constructor taking the
 * mask is looked up once, cached, and lets Kotlin fill in the default of true. Writing emits all
 * five names in declaration order.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [BuyProductRequest.Order]
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "CONFLICTING_OVERLOADS", "NOTHING_TO_INLINE")
class BuyProductRequest_OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyProductRequest.Order>() {

  private val options: JsonReader.Options = JsonReader.Options.of("finalPriceCents",
      "processorName",
      "paypalCorrelationId",
      "affirmCheckoutToken",
      "includeCredits")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "finalPriceCents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "processorName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java,
      emptySet(), "includeCredits")

  @Volatile
  private var constructorRef: Constructor<BuyProductRequest.Order>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"BuyProductRequest.Order"})"

  override fun fromJson(reader: JsonReader): BuyProductRequest.Order {
    var finalPriceCents: Int? = null
    var processorName: String? = null
    var paypalCorrelationId: String? = null
    var affirmCheckoutToken: String? = null
    // Placeholder only: when the key is absent, this false never reaches the object, because the
    // mask makes the constructor apply the default instead.
    var includeCredits: Boolean = false
    // Each set bit marks a constructor parameter still to be defaulted; -1 sets all of them.
    var mask0 = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Cases 0 to 3 accept JSON null and store null; a repeated key keeps its last value.
          finalPriceCents = this.integerAdapter.fromJson(reader)
        }
        1 -> {
          processorName = this.stringAdapter.fromJson(reader)
        }
        2 -> {
          paypalCorrelationId = this.stringAdapter.fromJson(reader)
        }
        3 -> {
          affirmCheckoutToken = this.stringAdapter.fromJson(reader)
        }
        4 -> {
          // Unlike the other fields, a JSON null here is an error, since the property is a
          // non-null Boolean.
          includeCredits = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("includeCredits", "includeCredits", reader)
          // Clears bit 4 (value 16), the includeCredits position: 0xffffffff minus 16 is
          // 0xffffffef, which is -17 as an Int.
          mask0 = 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, so use the regular constructor
      BuyProductRequest.Order(
          finalPriceCents = finalPriceCents,
          processorName = processorName,
          paypalCorrelationId = paypalCorrelationId,
          affirmCheckoutToken = affirmCheckoutToken,
          includeCredits = includeCredits
      )
    } else {
      // If the `includeCredits` wasn't set, use the reflection based constructor
      val localConstructor: Constructor<BuyProductRequest.Order> =
          this.constructorRef ?:
          BuyProductRequest.Order::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              String::class.java,
              kotlin.Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask still has bit 4 set, so the constructor ignores the placeholder false and uses
      // true; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          finalPriceCents,
          processorName,
          paypalCorrelationId,
          affirmCheckoutToken,
          includeCredits,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BuyProductRequest.Order?): Unit = writeValue(writer, value)

  fun writeValue(writer: JsonWriter, value_: BuyProductRequest.Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finalPriceCents")
    this.integerAdapter.toJson(writer, value_.finalPriceCents)
    writer.name("processorName")
    this.stringAdapter.toJson(writer, value_.processorName)
    writer.name("paypalCorrelationId")
    this.stringAdapter.toJson(writer, value_.paypalCorrelationId)
    writer.name("affirmCheckoutToken")
    this.stringAdapter.toJson(writer, value_.affirmCheckoutToken)
    writer.name("includeCredits")
    this.booleanAdapter.toJson(writer, value_.includeCredits)
    writer.endObject()
  }
}
