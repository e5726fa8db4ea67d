/*
 * Converts PayPalSessionResponse to and from a one-key JSON object. fromJson skips every key other
 * than paypalCheckoutLink and throws if that key is null or never appears. toJson writes the value
 * back under the same name, and null input is rejected unless the adapter is wrapped with
 * nullSafe().
 */
package com.nortevan.checkout.api.order.paypal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PayPalSessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayPalSessionResponse>() {
  /**
   * selectName returns 0 for paypalCheckoutLink and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paypalCheckoutLink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "paypalCheckoutLink")

  public override fun fromJson(reader: JsonReader): PayPalSessionResponse {
    var paypalCheckoutLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here; if the key repeats, the last value wins.
        0 -> paypalCheckoutLink = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paypalCheckoutLink", "paypalCheckoutLink", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local is still null here only when the key was absent, which throws missingProperty.
    return PayPalSessionResponse(
        paypalCheckoutLink = paypalCheckoutLink ?: throw
            Util.missingProperty("paypalCheckoutLink", "paypalCheckoutLink", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PayPalSessionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paypalCheckoutLink")
    stringAdapter.toJson(writer, value_.paypalCheckoutLink)
    writer.endObject()
  }

  /**
   * The capacity 43 is the length of "GeneratedJsonAdapter(PayPalSessionResponse)": 21 + 21 + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PayPalSessionResponse").append(')') }
}
