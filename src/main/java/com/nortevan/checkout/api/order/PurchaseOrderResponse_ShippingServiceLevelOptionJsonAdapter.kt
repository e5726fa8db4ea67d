/*
 * Converts PurchaseOrderResponse.ShippingServiceLevelOption to and from JSON. It combines four
 * required fields (id, name, priceCents, available), two nullable strings tracked in a mask
 * (estimation, description) and a LocalizedCurrency read by its own adapter. fromJson reads values
 * by option index and throws on nulls for required fields. After the object ends, it checks that
 * the required fields were seen and builds the result through the plain constructor or the cached
 * defaults constructor. toJson writes all seven keys in a fixed order.
 */
package com.nortevan.checkout.api.order

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseOrderResponse_ShippingServiceLevelOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseOrderResponse.ShippingServiceLevelOption>() {
  /**
   * These indexes match the when branches and the mask bit positions: estimation is bit 2 and
   * description is bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "estimation", "description", "priceCents",
      "available", "localizedPriceCents")

  /**
   * This non-null string adapter serves id and name; stringAdapter_1 below is the nullable one
   * used for the optional texts.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val stringAdapter_1: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "estimation")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priceCents")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedPriceCents")

  @Volatile
  private var cachedConstructor: Constructor<PurchaseOrderResponse.ShippingServiceLevelOption>? =
      null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("PurchaseOrderResponse.ShippingServiceLevelOption")
      append(')')}

  override fun fromJson(reader: JsonReader): PurchaseOrderResponse.ShippingServiceLevelOption {
      var id: String? = null
      var name: String? = null
      var estimation: String? = null
      var description: String? = null
      var priceCents: Int? = null
      var available: Boolean? = null
      var localizedPriceCents: LocalizedCurrency? = null
      // Only bits 2 and 3 are ever cleared, recording whether estimation and description were
      // read; the other fields are not tracked in the mask.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // An explicit null for a required field fails at once with unexpectedNull, while an
              // absent key is caught later by missingProperty.
              id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)}
          1 -> {
              name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)}
          2 -> {
              // A JSON null still clears the bit, so null is passed on instead of the constructor
              // default.
              estimation = stringAdapter_1.fromJson(reader)
              mask = mask and 0xfffffffb.toInt()}
          3 -> {
              description = stringAdapter_1.fromJson(reader)
              mask = mask and 0xfffffff7.toInt()}
          4 -> {
              priceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents",
                  "priceCents", reader)}
          5 -> {
              available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                  "available", reader)}
          6 -> {
              // There is no null check and no mask update, so a missing key and a JSON null both
              // leave null.
              localizedPriceCents = localizedCurrencyAdapter.fromJson(reader)}
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffff3 means bits 2 and 3 are clear, so both optional strings were present. Example:
      // input without description leaves bit 3 set, giving 0xfffffffb, and the reflective path
      // lets description take its default while estimation keeps the value read.
      if (mask == 0xfffffff3.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return PurchaseOrderResponse.ShippingServiceLevelOption(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              name = name ?: throw Util.missingProperty("name", "name", reader),
              estimation = estimation,
              description = description,
              priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
              available = available ?: throw Util.missingProperty("available", "available", reader),
              localizedPriceCents = localizedPriceCents
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor.
          val localConstructor:
              Constructor<PurchaseOrderResponse.ShippingServiceLevelOption> = this.cachedConstructor
              ?: PurchaseOrderResponse.ShippingServiceLevelOption::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              LocalizedCurrency::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it}
          // The required fields are checked again here, so a missing id throws missingProperty on
          // either path before any object is built.
          return localConstructor.newInstance(
              id ?: throw Util.missingProperty("id", "id", reader),
              name ?: throw Util.missingProperty("name", "name", reader),
              estimation,
              description,
              priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
              available ?: throw Util.missingProperty("available", "available", reader),
              localizedPriceCents,
              mask,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: PurchaseOrderResponse.ShippingServiceLevelOption?) {
      // Null values are refused; wrap the adapter with nullSafe() to allow them.
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.name("estimation")
      stringAdapter_1.toJson(writer, value.estimation)
      writer.name("description")
      stringAdapter_1.toJson(writer, value.description)
      writer.name("priceCents")
      intAdapter.toJson(writer, value.priceCents)
      writer.name("available")
      booleanAdapter.toJson(writer, value.available)
      writer.name("localizedPriceCents")
      localizedCurrencyAdapter.toJson(writer, value.localizedPriceCents)
      writer.endObject()
  }
}
