/*
 * Reads and writes the nested balance object of a gift card check reply, matching names by index
 * in the same way as the outer reply's adapter. Every field is optional: a JSON null and an absent
 * name both leave the property null, and neither raises an error. Unknown names are skipped.
 * Writing passes all three properties to the nullable helper adapters in a fixed order.
 */
package com.nortevan.checkout.api.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateCodeResponse_LocalizedCurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateCodeResponse.LocalizedCurrency>() {
  /**
   * These names map to indices 0 to 2 in the when branches of fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("currency", "amountCents", "amountCentsUsd")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * Asking for the boxed Long class gives an adapter that accepts JSON null and returns Kotlin
   * null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "amountCents")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ValidateCodeResponse.LocalizedCurrency").append(')') }

  override fun fromJson(reader: JsonReader): ValidateCodeResponse.LocalizedCurrency {
    var currency: String? = null
    var amountCents: Long? = null
    var amountCentsUsd: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name keeps only its last value, so a later null replaces an earlier number.
      when (reader.selectName(options)) {
        0 -> {
          // Nullable string read; null OK.
          currency = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // Nullable long read; null OK.
          amountCents = nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          // Nullable long read; null OK.
          amountCentsUsd = nullableLongAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields LocalizedCurrency(null, null, null).
    return ValidateCodeResponse.LocalizedCurrency(
        currency = currency,
        amountCents = amountCents,
        amountCentsUsd = amountCentsUsd,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateCodeResponse.LocalizedCurrency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    // A null property is handed to the writer as null, so the writer's own null setting decides
    // whether the name is written.
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("amountCents")
    nullableLongAdapter.toJson(writer, value_.amountCents)
    writer.name("amountCentsUsd")
    nullableLongAdapter.toJson(writer, value_.amountCentsUsd)
    writer.endObject()
  }
}
