/*
 * Converts UpdateOrderRequest.Info.Order to and from JSON, with nine names that may each be
 * absent. While reading, each recognized name clears its bit in mask0, so afterwards the set bits
 * mark the properties that never arrived. If all nine arrived, the constructor is called directly.
 * Otherwise the Kotlin synthetic defaults constructor is looked up once by reflection and cached
 * in constructorRef. It is then given the mask so absent parameters take their declared defaults.
 * The JSON name billingInfoId is read into and written from the paymentMethodId property.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateOrderRequest_Info_OrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateOrderRequest.Info.Order>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addressId",
      "shippingServiceLevel", "includeCredits", "creditsToUseCents", "autoConsign",
      "autoOpenCvvDialog", "billingInfoId", "updateCurrency", "shippingOptionId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shippingServiceLevel")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "includeCredits")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoConsign")

  /**
   * Filled on first use of the reflective path and reused afterwards; concurrent first calls may
   * each look it up, and the later write replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateOrderRequest.Info.Order>? = null

  public override fun fromJson(reader: JsonReader): UpdateOrderRequest.Info.Order {
    var mask0 = -1
    var addressId: Int? = null
    var shippingServiceLevel: String? = null
    // This false only reaches the reflective constructor, together with a still-set bit 2, when
    // includeCredits is absent; the declared default is used instead.
    var includeCredits: Boolean? = false
    var creditsToUseCents: Int? = null
    var autoConsign: Boolean? = null
    var autoOpenCvvDialog: Boolean? = false
    var paymentMethodId: Int? = null
    var updateCurrency: Boolean? = false
    var shippingOptionId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressId = nullableIntAdapter.fromJson(reader)
          // Bit n stays set only for the name at position n that was not seen; bit 0 belongs to
          // addressId.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          shippingServiceLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // A JSON null for a non-null Boolean property is rejected rather than stored.
          includeCredits = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("includeCredits", "includeCredits", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          creditsToUseCents = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          autoConsign = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          autoOpenCvvDialog = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("autoOpenCvvDialog", "autoOpenCvvDialog", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // Position 6 in options is billingInfoId, so that JSON name fills paymentMethodId.
          paymentMethodId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          updateCurrency = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updateCurrency", "updateCurrency", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          shippingOptionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -512 is -1 with bits 0 through 8 cleared (~511), meaning all nine names were present and no
    // defaults are needed. Example: with only addressId missing, mask0 is -511 and the reflective
    // path runs.
    if (mask0 == -512) {
      @Suppress("UNCHECKED_CAST")
      return UpdateOrderRequest.Info.Order(
          addressId = addressId,
          shippingServiceLevel = shippingServiceLevel,
          includeCredits = includeCredits!!,
          creditsToUseCents = creditsToUseCents,
          autoConsign = autoConsign,
          autoOpenCvvDialog = autoOpenCvvDialog!!,
          paymentMethodId = paymentMethodId,
          updateCurrency = updateCurrency!!,
          shippingOptionId = shippingOptionId
      )
    }
    // The parameter types mirror the synthetic constructor: the nine properties in declaration
    // order, then the Int mask, then the marker slot.
    val localConstructor: Constructor<UpdateOrderRequest.Info.Order> =
        this.constructorRef ?: UpdateOrderRequest.Info.Order::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
        Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask0 tells the constructor which arguments to replace with defaults; the trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
        addressId,
        shippingServiceLevel,
        includeCredits,
        creditsToUseCents,
        autoConsign,
        autoOpenCvvDialog,
        paymentMethodId,
        updateCurrency,
        shippingOptionId,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateOrderRequest.Info.Order?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressId")
    nullableIntAdapter.toJson(writer, value.addressId)
    writer.name("shippingServiceLevel")
    nullableStringAdapter.toJson(writer, value.shippingServiceLevel)
    writer.name("includeCredits")
    booleanAdapter.toJson(writer, value.includeCredits)
    writer.name("creditsToUseCents")
    nullableIntAdapter.toJson(writer, value.creditsToUseCents)
    writer.name("autoConsign")
    nullableBooleanAdapter.toJson(writer, value.autoConsign)
    writer.name("autoOpenCvvDialog")
    booleanAdapter.toJson(writer, value.autoOpenCvvDialog)
    writer.name("billingInfoId")
    // Written back under billingInfoId, the same name fromJson reads.
    nullableIntAdapter.toJson(writer, value.paymentMethodId)
    writer.name("updateCurrency")
    booleanAdapter.toJson(writer, value.updateCurrency)
    writer.name("shippingOptionId")
    nullableIntAdapter.toJson(writer, value.shippingOptionId)
    writer.endObject()
  }

  /**
   * 51 is the exact length: 21 for the prefix, 29 for the type name, 1 for the paren.
   */
  public override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append(
      "UpdateOrderRequest.Info.Order").append(')') }
}
