/*
 * Converts AvailablePaymentMethodsResponse to and from a JSON object with one key, paymentMethods,
 * and passes the list itself to a List adapter obtained from Moshi. fromJson accepts keys in any
 * order, skips unknown ones and throws if paymentMethods is null or absent, while toJson writes
 * the single key back.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class AvailablePaymentMethodsResponse(
 *   val paymentMethods: List<AvailablePaymentMethodsResponse.AvailablePaymentMethod>
 * )
 * ```
 */
class AvailablePaymentMethodsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailablePaymentMethodsResponse>() {
  /**
   * Key table for selectName, which returns 0 for paymentMethods and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethods")

  private val paymentMethodsAdapter: JsonAdapter<List<AvailablePaymentMethodsResponse.AvailablePaymentMethod>>
      = moshi.adapter<List<AvailablePaymentMethodsResponse.AvailablePaymentMethod>>(Types.newParameterizedType(List::class.java, AvailablePaymentMethodsResponse.AvailablePaymentMethod::class.java), emptySet(),
      "paymentMethods")

  override fun fromJson(reader: JsonReader): AvailablePaymentMethodsResponse {
    // Stays null until the key is read; a repeated key overwrites the earlier list, so the last
    // one wins.
    var paymentMethods: List<AvailablePaymentMethodsResponse.AvailablePaymentMethod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, before the missing-property check after the
        // loop.
        0 -> paymentMethods =
            paymentMethodsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethods",
                "paymentMethods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its whole value, including nested objects
          // or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailablePaymentMethodsResponse(
        paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods",
            "paymentMethods", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AvailablePaymentMethodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethods")
    paymentMethodsAdapter.toJson(writer, value_.paymentMethods)
    writer.endObject()
  }

  /**
   * Capacity 53 is 21 characters for GeneratedJsonAdapter( plus 31 for the class name plus 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AvailablePaymentMethodsResponse")
          .append(')') }
}
