/*
 * Converts JSON objects to and from PurchaseOrderResponse.ShippingOptionAvailability through
 * Moshi, using four boolean fields. fromJson matches each key against a fixed option list and
 * reads every value with one shared boolean adapter. It records in a bit mask which keys appeared,
 * and the mask then picks either the plain constructor or the Kotlin defaults constructor, so
 * absent keys fall back to the class's own defaults. toJson always writes all four keys in the
 * same order. The defaults constructor is looked up once and kept in cachedConstructor.
 */
package com.nortevan.checkout.api.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseOrderResponse_ShippingOptionAvailabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseOrderResponse.ShippingOptionAvailability>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionAvailabilityChanged", "shippingEligible",
      "storageEligible", "pickupEligible")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "optionAvailabilityChanged")

  /**
   * Volatile so that a constructor found by one thread is seen by the others; two threads may both
   * do the lookup, which only repeats the same result.
   */
  @Volatile
  private var cachedConstructor: Constructor<PurchaseOrderResponse.ShippingOptionAvailability>? =
      null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("PurchaseOrderResponse.ShippingOptionAvailability")
      append(')')}

  override fun fromJson(reader: JsonReader): PurchaseOrderResponse.ShippingOptionAvailability {
      var optionAvailabilityChanged: Boolean? = false
      var shippingEligible: Boolean? = false
      var storageEligible: Boolean? = false
      var pickupEligible: Boolean? = false
      // Bit i stays set while the i-th option is unread, and a set bit later tells the defaults
      // constructor to use that parameter's default. The false initial values are placeholders
      // that this constructor ignores for set bits.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // A JSON null throws here instead of falling back to the default, because only an
              // absent key leaves the bit set.
              optionAvailabilityChanged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionAvailabilityChanged",
                  "optionAvailabilityChanged", reader)
              mask = mask and 0xfffffffe.toInt()}
          1 -> {
              shippingEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingEligible",
                  "shippingEligible", reader)
              mask = mask and 0xfffffffd.toInt()}
          2 -> {
              storageEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storageEligible",
                  "storageEligible", reader)
              mask = mask and 0xfffffffb.toInt()}
          3 -> {
              pickupEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupEligible",
                  "pickupEligible", reader)
              mask = mask and 0xfffffff7.toInt()}
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Only the low four bits are used, so 0xfffffff0 means all four keys were read. Example:
      // input with only shippingEligible clears bit 1, giving 0xfffffffd, which takes the
      // reflective path with bits 0, 2 and 3 marking defaulted parameters.
      if (mask == 0xfffffff0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return PurchaseOrderResponse.ShippingOptionAvailability(
              optionAvailabilityChanged = optionAvailabilityChanged!!,
              shippingEligible = shippingEligible!!,
              storageEligible = storageEligible!!,
              pickupEligible = pickupEligible!!
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor.
          val localConstructor: Constructor<PurchaseOrderResponse.ShippingOptionAvailability> =
              this.cachedConstructor ?: PurchaseOrderResponse.ShippingOptionAvailability::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it}
          // The arguments follow the looked-up signature: the four booleans, then the mask, then
          // null for the marker parameter.
          return localConstructor.newInstance(optionAvailabilityChanged, shippingEligible,
              storageEligible, pickupEligible, mask, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: PurchaseOrderResponse.ShippingOptionAvailability?) {
      // A null value is rejected rather than written as JSON null; callers that need that must
      // wrap the adapter with nullSafe().
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("optionAvailabilityChanged")
      booleanAdapter.toJson(writer, value.optionAvailabilityChanged)
      writer.name("shippingEligible")
      booleanAdapter.toJson(writer, value.shippingEligible)
      writer.name("storageEligible")
      booleanAdapter.toJson(writer, value.storageEligible)
      writer.name("pickupEligible")
      booleanAdapter.toJson(writer, value.pickupEligible)
      writer.endObject()
  }
}
