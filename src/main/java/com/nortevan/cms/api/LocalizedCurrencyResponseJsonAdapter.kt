/*
 * Converts LocalizedCurrencyResponse to and from a JSON object with the keys currency, amount and
 * amountUsdCents. All three fields are nullable, so fromJson never fails on a missing key: an
 * empty object {} yields an instance whose fields are all null, and unknown keys are skipped.
 * toJson hands null fields to the writer, and the writer's serializeNulls setting decides whether
 * they appear.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LocalizedCurrencyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalizedCurrencyResponse>() {
  private val options: Options = Options.of("currency", "amount", "amountUsdCents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * javaObjectType requests the boxed Long, whose adapter accepts a JSON null and returns null.
   * Both amount and amountUsdCents share this one instance.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "amount")

  /**
   * 47 is the exact length of the built text: a 21-character prefix, a 25-character class name and
   * 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LocalizedCurrencyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LocalizedCurrencyResponse {
    var currency: String? = null
    var amount: Long? = null
    var amountUsdCents: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = stringAdapter.fromJson(reader)
        1 -> amount = longAdapter.fromJson(reader)
        2 -> amountUsdCents = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizedCurrencyResponse(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalizedCurrencyResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.name("amountUsdCents")
    longAdapter.toJson(writer, value_.amountUsdCents)
    writer.endObject()
  }
}
