/*
 * Reads and writes MoneyResponse JSON with Moshi, using a single nullable String adapter for both
 * fields.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MoneyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyResponse>() {
  /**
   * Indices 0 and 1 map to amountCents and currency in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountCents", "currency")

  private val amountCentsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amountCents")

  public override fun toString(): String = "GeneratedJsonAdapter(${"MoneyResponse"})"

  public override fun fromJson(reader: JsonReader): MoneyResponse {
    var amountCents: String? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amountCents = amountCentsAdapter.fromJson(reader)
        // currency reuses the same String adapter; both fields are nullable, so neither an
        // explicit null nor an absent key throws.
        1 -> currency = amountCentsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          // The unmatched name must be consumed before its value can be skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null; for example, {"currency":"EUR"} yields amountCents = null and
    // currency = "EUR".
    return MoneyResponse(
        amountCents = amountCents,
        currency = currency,
    )
  }

  public override fun toJson(writer: JsonWriter, value: MoneyResponse?) {
    if (value == null) {
      // Null input is refused; use nullSafe() to write a nullable MoneyResponse.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amountCents")
    amountCentsAdapter.toJson(writer, value.amountCents)
    writer.name("currency")
    amountCentsAdapter.toJson(writer, value.currency)
    writer.endObject()
  }
}
