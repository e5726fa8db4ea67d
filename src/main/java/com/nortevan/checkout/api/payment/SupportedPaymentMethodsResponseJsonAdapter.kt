/*
 * Converts between JSON objects and SupportedPaymentMethodsResponse, whose single property is
 * stored under the key billingInfos. The list adapter handles each element through whatever
 * adapter Moshi supplies for PaymentMethodResponse.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportedPaymentMethodsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupportedPaymentMethodsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingInfos")

  /**
   * Built from a parameterized List type so the element type is kept for Moshi's adapter lookup.
   */
  private val paymentMethodDetailsAdapter: JsonAdapter<List<PaymentMethodResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodResponse::class.java),
      emptySet(), "paymentMethodDetails")

  override fun fromJson(reader: JsonReader): SupportedPaymentMethodsResponse {
    var paymentMethodDetails: List<PaymentMethodResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The list is required: a JSON null throws unexpectedNull here, and an absent key throws
          // missingProperty after the loop. Both errors name the property and its JSON key.
          paymentMethodDetails = paymentMethodDetailsAdapter.fromJson(reader)
          if (paymentMethodDetails == null) {
            throw Util.unexpectedNull("paymentMethodDetails", "billingInfos", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SupportedPaymentMethodsResponse(
        paymentMethodDetails = paymentMethodDetails ?: throw Util.missingProperty(
            "paymentMethodDetails", "billingInfos", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupportedPaymentMethodsResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Writes under billingInfos, the same key fromJson reads, so the output reads back in.
    writer.name("billingInfos")
    paymentMethodDetailsAdapter.toJson(writer, value_.paymentMethodDetails)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString {
      append("GeneratedJsonAdapter(").append("SupportedPaymentMethodsResponse").append(')')
    }
  }
}
