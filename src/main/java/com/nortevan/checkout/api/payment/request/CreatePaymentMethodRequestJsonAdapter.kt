/*
 * Converts CreatePaymentMethodRequest to and from a JSON object whose only recognised key is
 * billingInfo. The nested body goes to the PaymentMethodBody adapter obtained from the same Moshi
 * instance. Any other keys are skipped when reading. Reading fails if billingInfo is null or
 * absent, and writing rejects a null request.
 */
package com.nortevan.checkout.api.payment.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreatePaymentMethodRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePaymentMethodRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingInfo")

  private val paymentMethodBodyAdapter: JsonAdapter<PaymentMethodBody> =
      moshi.adapter(PaymentMethodBody::class.java, emptySet(), "billingInfo")

  public override fun fromJson(reader: JsonReader): CreatePaymentMethodRequest {
    var billingInfo: PaymentMethodBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately, while a missing key is detected only after
        // endObject, when the constructor argument is resolved.
        0 -> billingInfo = paymentMethodBodyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billingInfo", "billingInfo", reader)

        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatePaymentMethodRequest(
        billingInfo = billingInfo ?: throw Util.missingProperty("billingInfo", "billingInfo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreatePaymentMethodRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingInfo")
    // The nested object is written entirely by the PaymentMethodBody adapter, between this class's
    // beginObject and endObject.
    paymentMethodBodyAdapter.toJson(writer, value.billingInfo)
    writer.endObject()
  }

  /**
   * 48 equals the length of the built text, 21 + 26 + 1.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreatePaymentMethodRequest").append(')')
  }
}
