/*
 * Converts PaymentEligibilityAndAvailabilityRequest to and from JSON while keeping the data
 * class's default values. fromJson collects each key into a local, and for the four properties
 * that have defaults it clears a bit in mask0 when the key is seen. After the object is closed,
 * the mask decides which constructor to call. When every defaulted property appeared, it calls the
 * ordinary constructor. Otherwise it calls the Kotlin default-arguments constructor through
 * reflection, which fills in defaults for the absent properties. toJson writes all seven keys.
 */
package com.nortevan.checkout.api.payment.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentEligibilityAndAvailabilityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentEligibilityAndAvailabilityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "finalPriceCents",
      "orderType", "goatStorage", "shippingRegion", "currency", "paymentMethod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "finalPriceCents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "orderType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "goatStorage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shippingRegion")

  /**
   * javaObjectType gives the boxed Integer adapter, so paymentMethod accepts a JSON null, unlike
   * orderType, which uses the primitive int adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paymentMethod")

  // Cached synthetic constructor that applies the data class defaults
  @Volatile
  private var constructorRef: Constructor<PaymentEligibilityAndAvailabilityRequest>? = null

  public override fun fromJson(reader: JsonReader): PaymentEligibilityAndAvailabilityRequest {
    var countryCode: String? = null
    var finalPriceCents: Long? = null
    var orderType: Int? = null
    var goatStorage: Boolean = false
    var shippingRegion: String? = null
    var currency: String? = null
    var paymentMethod: Int? = null
    // Bits cleared for each optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)

        1 -> finalPriceCents = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("finalPriceCents", "finalPriceCents", reader)

        2 -> orderType = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderType", "orderType", reader)

        3 -> {
          goatStorage = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("goatStorage", "goatStorage", reader)
          // Bit 3 matches goatStorage's position as the fourth constructor parameter; the bits
          // 0x10, 0x20 and 0x40 below follow shippingRegion, currency and paymentMethod, so the
          // mask layout is tied to parameter order.
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          // The bit is cleared even when the JSON value is null, which records an explicit null so
          // the default is not substituted.
          shippingRegion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          paymentMethod = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -121 is -1 with 0x8, 0x10, 0x20 and 0x40 cleared (0x78 = 120); bits 0 to 2, which belong to
    // the required parameters, are never cleared.
    if (mask0 == -121) {
      // All optional properties were present
      return PaymentEligibilityAndAvailabilityRequest(
          countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
          finalPriceCents = finalPriceCents ?: throw Util.missingProperty("finalPriceCents",
              "finalPriceCents", reader),
          orderType = orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
          goatStorage = goatStorage,
          shippingRegion = shippingRegion,
          currency = currency,
          paymentMethod = paymentMethod
      )
    } else {
      // Any other mask takes this path. It looks up the constructor that takes the seven
      // properties plus an Int mask and a DefaultConstructorMarker, and caches it in
      // constructorRef. Example: JSON with countryCode, finalPriceCents, orderType and currency
      // gives mask0 = -1 and 0x20.inv() = -33. Bits 3, 4 and 6 are still set, so goatStorage,
      // shippingRegion and paymentMethod get their declared defaults.
      val localConstructor: Constructor<PaymentEligibilityAndAvailabilityRequest> =
          this.constructorRef ?: PaymentEligibilityAndAvailabilityRequest::class.java.getDeclaredConstructor(
              String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are resolved before the call, so a missing one fails with its own name.
      // The trailing null fills the marker parameter. Bits left set for the required parameters
      // have no effect, because those parameters declare no default.
      return localConstructor.newInstance(
          countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
          finalPriceCents ?: throw Util.missingProperty("finalPriceCents", "finalPriceCents", reader),
          orderType ?: throw Util.missingProperty("orderType", "orderType", reader),
          goatStorage,
          shippingRegion,
          currency,
          paymentMethod,
          mask0,
          null
      )
    }
  }

  /**
   * All seven keys are written, so reading the output back takes the direct-constructor path; if
   * the writer drops nulls, the absent nullable keys send a later read down the reflective path.
   */
  public override fun toJson(writer: JsonWriter, value: PaymentEligibilityAndAvailabilityRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("finalPriceCents")
    longAdapter.toJson(writer, value.finalPriceCents)
    writer.name("orderType")
    intAdapter.toJson(writer, value.orderType)
    writer.name("goatStorage")
    booleanAdapter.toJson(writer, value.goatStorage)
    writer.name("shippingRegion")
    nullableStringAdapter.toJson(writer, value.shippingRegion)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("paymentMethod")
    integerAdapter.toJson(writer, value.paymentMethod)
    writer.endObject()
  }

  /**
   * 62 is the exact length of the result: 21 + 40 + 1.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PaymentEligibilityAndAvailabilityRequest").append(')')
  }
}
