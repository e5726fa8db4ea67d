/*
 * Reads and writes LocalizedCurrency as a JSON object with currency, amount and amountUsdCents.
 * Every field is nullable, so fromJson never fails on a missing key or a null value and just
 * leaves that field null. Names it does not know are skipped. toJson writes all three names in a
 * fixed order after rejecting a null LocalizedCurrency.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LocalizedCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<LocalizedCurrency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount",
      "amountUsdCents")

  private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * The boxed Long type gives a nullable adapter, shared by amount and amountUsdCents.
   */
  private val amountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "amount")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LocalizedCurrency").append(')') }

  public override fun fromJson(reader: JsonReader): LocalizedCurrency {
    var currency: String? = null
    var amount: Long? = null
    var amountUsdCents: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> currency = currencyAdapter.fromJson(reader)
        1 -> amount = amountAdapter.fromJson(reader)
        2 -> amountUsdCents = amountAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // {} yields LocalizedCurrency(null, null, null), and {"amount":500} yields amount 500 with the
    // other two null.
    return LocalizedCurrency(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalizedCurrency?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("amountUsdCents")
    amountAdapter.toJson(writer, value_.amountUsdCents)
    writer.endObject()
  }
}
