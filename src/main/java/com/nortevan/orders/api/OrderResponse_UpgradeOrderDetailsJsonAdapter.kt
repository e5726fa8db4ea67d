/*
 * Reads and writes OrderResponse.UpgradeOrderDetails as a JSON object of nine keys. number, status
 * and buyerTitle are required, and the rest (four LocalizedCurrency amounts, a refund flag and a
 * refunded total) are nullable. No parameter has a default, so fromJson calls the constructor
 * directly with whatever it collected, and absent optional keys become null. The value adapters
 * are fetched from Moshi once at construction and shared by reading and writing.
 */
package com.nortevan.orders.api

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrderResponse_UpgradeOrderDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderResponse.UpgradeOrderDetails>() {
  public override fun fromJson(reader: JsonReader): OrderResponse.UpgradeOrderDetails {
    var number: Int? = null
    var status: String? = null
    var buyerTitle: String? = null
    var localizedPriceCents: LocalizedCurrency? = null
    var localizedFinalPriceCents: LocalizedCurrency? = null
    var localizedCreditsUsedCents: LocalizedCurrency? = null
    var localizedTaxCents: LocalizedCurrency? = null
    var fullyRefunded: Boolean? = null
    var totalRefundedCents: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Putting -1 first does not change the result, since each index matches exactly one branch.
      // Unknown keys are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for number, status or buyerTitle fails immediately, and a repeated key keeps
        // the last value.
        0 -> number = numberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> buyerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyerTitle", "buyerTitle", reader)
        // The four amount fields share one LocalizedCurrency adapter and accept null, which leaves
        // the property null just as if the key were missing.
        3 -> localizedPriceCents = localizedCurrencyAdapter.fromJson(reader)
        4 -> localizedFinalPriceCents = localizedCurrencyAdapter.fromJson(reader)
        5 -> localizedCreditsUsedCents = localizedCurrencyAdapter.fromJson(reader)
        6 -> localizedTaxCents = localizedCurrencyAdapter.fromJson(reader)
        7 -> fullyRefunded = fullyRefundedAdapter.fromJson(reader)
        // totalRefundedCents is held as a Float, so the number is kept only to float precision.
        8 -> totalRefundedCents = totalRefundedCentsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Missing required keys are reported here in the order number, status, buyerTitle, and the
    // first one missing ends the call.
    return OrderResponse.UpgradeOrderDetails(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        buyerTitle = buyerTitle ?: throw Util.missingProperty("buyerTitle", "buyerTitle", reader),
        localizedPriceCents = localizedPriceCents,
        localizedFinalPriceCents = localizedFinalPriceCents,
        localizedCreditsUsedCents = localizedCreditsUsedCents,
        localizedTaxCents = localizedTaxCents,
        fullyRefunded = fullyRefunded,
        totalRefundedCents = totalRefundedCents
    )
  }

  /**
   * Writes all nine names in the order of options, and passes nulls to the value adapters for the
   * optional fields.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderResponse.UpgradeOrderDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    numberAdapter.toJson(writer, value_.number)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("buyerTitle")
    stringAdapter.toJson(writer, value_.buyerTitle)
    writer.name("localizedPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedPriceCents)
    writer.name("localizedFinalPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedFinalPriceCents)
    writer.name("localizedCreditsUsedCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedCreditsUsedCents)
    writer.name("localizedTaxCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedTaxCents)
    writer.name("fullyRefunded")
    fullyRefundedAdapter.toJson(writer, value_.fullyRefunded)
    writer.name("totalRefundedCents")
    totalRefundedCentsAdapter.toJson(writer, value_.totalRefundedCents)
    writer.endObject()
  }

  /**
   * 55 = 21 characters of prefix + 33 of type name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OrderResponse.UpgradeOrderDetails").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("number", "status", "buyerTitle",
      "localizedPriceCents", "localizedFinalPriceCents", "localizedCreditsUsedCents",
      "localizedTaxCents", "fullyRefunded", "totalRefundedCents")

  /**
   * Int::class.java is the primitive int type, unlike the boxed javaObjectType used for the
   * nullable Boolean and Float adapters below.
   */
  private val numberAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter<LocalizedCurrency?>(LocalizedCurrency::class.java, emptySet(),
      "localizedPriceCents")

  private val fullyRefundedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "fullyRefunded")

  private val totalRefundedCentsAdapter: JsonAdapter<Float?> =
      moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "totalRefundedCents")
}
